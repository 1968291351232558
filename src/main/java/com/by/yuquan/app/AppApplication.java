package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Applies the saved server setting (see SettingIpActivity) and loads the app config from the
 * server: USER_CONFIG holds its switches, NODATA_TEXT the text of empty lists.
 */
public class AppApplication extends Application {
    public static HashMap USER_CONFIG;
    public static String NODATA_TEXT;

    @Override
    public void onCreate() {
        super.onCreate();
        applyServerSetting();
        loadConfig(null);
    }

    private void applyServerSetting() {
        Url url = Url.getInstance();
        switch ((int) SharedPreferencesUtils.get(this, "ip_state", 2)) {
            case 1:
                url.BASEURL = "http://native.prodhost.example";
                break;
            case 3:
                url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", url.BASEURL));
                break;
            default:
                url.BASEURL = "http://unative.testhost.example";
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", url.BASE_HTML_URL));
        url.setAttributeValue();
    }

    /**
     * @param done run once the answer is in, whether it came or failed; may be null
     */
    public void loadConfig(final Runnable done) {
        LoginService.getInstance(this).getAppConfig(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                HashMap data = (HashMap) result.get("data");
                USER_CONFIG = data;
                NODATA_TEXT = String.valueOf(data.get("NODATA_TEXT"));
                if (done != null) {
                    done.run();
                }
            }

            @Override
            public void fail(HashMap error) {
                if (done != null) {
                    done.run();
                }
            }
        });
    }
}
