package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The orders page. With the "notmenu" extra it shows the orders; otherwise the menu of order kinds
 * from the server. It also loads the platform types of the filter.
 */
public class MyOrderMainActivity extends BaseActivity {
    /** The platform types of the order filter, from the server. */
    public static ArrayList<HashMap> ORDER_TYPES = new ArrayList<>();
    /** The platform type chosen in the filter. */
    public static String ORDER_TYPE_INTO = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_layout);
        MySelfService.getInstance(this).getOrderTypes(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                runOnUiThread(() -> ORDER_TYPES = (ArrayList<HashMap>) result.get("data"));
            }

            @Override
            public void fail(HashMap error) {
            }
        }, this));
        if (getIntent().getBooleanExtra("notmenu", false)) {
            show(new MyOrderMainFragment());
            return;
        }
        MySelfService.getInstance(this).getOrderMenu(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                runOnUiThread(() -> show(new MyOrderMenuFragment((ArrayList) result.get("data"))));
            }

            @Override
            public void fail(HashMap error) {
            }
        }, this));
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onClick(View v) {
    }
}
