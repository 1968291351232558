package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.R;

/**
 * A page that hosts the fragment whose class is named in the "fragment" extra, for the fragments
 * that no page of their own hosts.
 */
public class FragmentContainerActivity extends BaseActivity {

    public static Intent intent(Context context, Class<? extends Fragment> fragment) {
        return new Intent(context, FragmentContainerActivity.class).putExtra("fragment", fragment.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_layout);
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("fragment"), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
