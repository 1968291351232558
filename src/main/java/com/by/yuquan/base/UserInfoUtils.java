/*
 * Reads the signed-in user's data from stored preferences. The token is the stored "TOKEN" string,
 * and the mobile number is parsed from the "USERINFO" JSON with Gson.
 */
package com.by.yuquan.base;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads the signed-in user from the stored USERINFO JSON and TOKEN.
 */
public class UserInfoUtils {
    private final Context context;

    private UserInfoUtils(Context context) {
        this.context = context;
    }

    public static UserInfoUtils getInstance(Context context) {
        return new UserInfoUtils(context);
    }

    public String getToken() {
        // Returns "" when no token is stored, because the default passed is an empty string.
        return String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
    }

    public String getMobile() {
        try {
            // When nothing is stored, Gson parses "" to null, and the next line's NPE is caught
            // and gives "". Any text that is not a JSON object also ends in "".
            JsonObject user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), JsonObject.class);
            JsonElement mobile = user.get("mobile");
            // A missing or JSON-null "mobile" field gives "" rather than null.
            return mobile == null || mobile.isJsonNull() ? "" : mobile.getAsString();
        } catch (Exception e) {
            return "";
        }
    }
}
