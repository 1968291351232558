/*
 * Asks the server for the latest version and compares its version_code with the installed one. The
 * optional handler gets an empty message whose what is 0 when a newer version exists and 201 when
 * it does not. On a manual check, the main thread then opens download_url in a viewer or toasts
 * that the app is current. A failed request is ignored, so the handler gets nothing.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks the server for the newest version. The handler, when given, gets 201 when this version is
 * the newest and 0 when a newer one exists; a manual check with a newer version opens its download
 * address.
 */
public class UpdateAppUtil {
    public static final int NO_UPDATE = 201;
    public static final int HAS_UPDATE = 0;

    private final Context context;

    private UpdateAppUtil(Context context) {
        this.context = context;
    }

    /**
     * Builds a new helper on every call; nothing is shared between checks.
     */
    public static UpdateAppUtil getInstance(Context context) {
        return new UpdateAppUtil(context);
    }

    public void updateApp(final boolean manual, final Handler handler) {
        LoginService.getInstance(context).getNewVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                HashMap data = (HashMap) result.get("data");
                // Throws NumberFormatException when version_code is missing or not an integer. For
                // example, server 12 against installed 11 sets newer.
                int code = Integer.parseInt(String.valueOf(data.get("version_code")));
                boolean newer = code > AppUtils.getVerCode(context);
                if (handler != null) {
                    handler.sendEmptyMessage(newer ? HAS_UPDATE : NO_UPDATE);
                }
                if (manual) {
                    // The toast and the activity start are posted to the main looper rather than
                    // run on whatever thread delivers the callback.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (newer) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(data.get("download_url"))));
                            // Lets the download page start from a non-Activity context, which may
                            // only start activities in a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            ToastUtils.showCenter(context, "已是最新版本");
                        }
                    });
                }
            }

            @Override
            public void fail(HashMap error) {
            }
        });
    }
}
