package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;

import com.by.yuquan.app.base.FragmentContainerActivity;

/**
 * The withdraw ("寄售") page: hosts ExtractCash_tx_Fragment, which reads this intent's "islaxin"
 * extra.
 */
public class ExtractCash_tx_Activity extends FragmentContainerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("fragment", ExtractCash_tx_Fragment.class.getName());
        super.onCreate(savedInstanceState);
    }
}
