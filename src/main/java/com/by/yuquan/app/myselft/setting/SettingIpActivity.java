/*
 * Lets the user choose among three server settings through the zhengshi, ceshi and zidingyi
 * checkboxes and applies the choice on submit. When a box becomes checked, its listener sets
 * service_url and IPSTATE and unchecks the other two, so the boxes behave like a radio group.
 * initView attaches the listeners before restoring the saved "ip_state", so the restore runs the
 * same listener code. onSubmitClick then copies service_url and the H5 field into the Url
 * singleton, saves the state and URLs to SharedPreferences, and calls setAttributeValue last.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity {

    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;
    @BindView(R.id.h5Url)
    public EditText h5Url;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    /**
     * These start from the Url singleton's current values; service_url is overwritten as soon as
     * initView checks a box.
     */
    private String service_url = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    //IP的状态 1 正式  2 测试 3自定义
    private int IPSTATE = 2;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setTitleName("服务IP设置");
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checked event does anything. Unchecking a box, by hand or from another
                // listener, changes nothing, so the setChecked(false) calls below do not recurse.
                if (isChecked) {
                    service_url = "http://native.prodhost.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    // Example: with IPSTATE 2, checking zhengshi sets IPSTATE to 1 and unchecks
                    // ceshi and zidingyi, whose listeners then see false and return.
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_url = "http://unative.testhost.example";

                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fills the custom field from "ip_zdy_url" and uses that value as service_url; on
                // submit, the field's current text replaces it.
                if (isChecked) {
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    //string类型的
                    String serviceStr = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://unative.testhost.example"));
                    serviceUrl.setText(serviceStr);
                    service_url = serviceStr;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);

                }
            }
        });

        // The H5 URL is restored whatever the state is, so all three choices share one editable H5
        // field.
        String h5Str = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_h5_url", "http://unative.testhost.example/dist/#"));
        h5Url.setText(h5Str);

        // The listeners are attached above, so checking a box here runs its listener and syncs
        // service_url and IPSTATE. The cast needs "ip_state" stored as an int. A value outside 1–3
        // leaves the boxes as the layout set them.
        IPSTATE = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        switch (IPSTATE) {
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Submit goes on only when ClickUtils.isFastClick() returns true, on top of the click
        // debouncing done by the binding.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Order matters: state 3 overwrites BASEURL below, so typed custom text wins over
        // service_url.
        Url.getInstance().BASEURL = service_url;
        // Appending "" turns the Editable into a String; an empty field stores an empty H5 URL.
        Url.getInstance().BASE_HTML_URL = h5Url.getText() + "";
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(SettingIpActivity.this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
        // Only state 3 saves "ip_zdy_url", so the last custom URL is kept while another state is
        // chosen.
        if (IPSTATE == 3) {
            Url.getInstance().BASEURL = serviceUrl.getText() + "";
            SharedPreferencesUtils.put(this, "ip_zdy_url", Url.getInstance().BASEURL);
        }
        // Called after both URLs hold their final values, including the state 3 override.
        Url.getInstance().setAttributeValue();
        Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();

    }
}
