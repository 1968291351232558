/*
 * Each method sends one request through BaseService.post to an address from Url.getInstance().
 * Login and phone binding pass mobile and password as form fields; the others send no fields and
 * rely on the stored token header. The parsed reply goes to the given listener on a worker thread.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Sign-in and the signed-in user's data, and the app's own config and version.
 */
public class LoginService extends BaseService {

    private LoginService(Context context) {
        super(context);
    }

    public static LoginService getInstance(Context context) {
        // Builds a new service on every call; instances keep nothing but the context, so there is
        // no shared state to reset.
        return new LoginService(context);
    }

    public void mobileLogin(String mobile, String password, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().LOGIN, params("mobile", mobile, "password", password), listener);
    }

    public void bindMobile(String mobile, String password, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().BIND_MOBILE, params("mobile", mobile, "password", password), listener);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        // An empty map still makes a POST with an empty body; the token header alone picks the
        // user.
        post(Url.getInstance().USER_INFO, params(), listener);
    }

    public void getUserCreditInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_CREDIT_INFO, params(), listener);
    }

    public void getAppConfig(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().APP_CONFIG, params(), listener);
    }

    public void getNewVersion(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().APP_VERSION, params(), listener);
    }
}
