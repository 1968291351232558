/*
 * Holds helpers for goods rows. Here a confirm dialog asks whether to queue a good for auto-send;
 * on confirm it sends the good's id and type to the server and shows the server's "msg" as a
 * centred toast, on success and on failure alike.
 */
package com.by.yuquan.app.adapter.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Helpers the goods rows share.
 */
public class AdapterUtils {

    /**
     * Asks whether to add the good to the auto-send (发单) queue; on confirm the server queues it
     * and its answer shows.
     */
    public static void startAutoShareDialog(Context context, String goodId, String type) {
        // The left button only closes the dialog, and nothing is sent.
        new CommomDialog(context, R.style.dialog, "确定将该商品加入自动发单？", new CommomDialog.OnClickListener() {
            @Override
            public void clickLeft(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(Dialog dialog) {
                // The dialog closes before the request starts, so a second tap cannot send the
                // good again.
                dialog.dismiss();
                // Both callbacks post their toast through runOnUiThread, which requires context to
                // be an Activity; any other context throws ClassCastException when the answer
                // arrives.
                MySelfService.getInstance(context).autoSendGoods(goodId, type, new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap result) {
                        ((Activity) context).runOnUiThread(() -> ToastUtils.showCenter(context, String.valueOf(result.get("msg"))));
                    }

                    @Override
                    public void fail(HashMap error) {
                        ((Activity) context).runOnUiThread(() -> ToastUtils.showCenter(context, String.valueOf(error.get("msg"))));
                    }
                });
            }
        }).setTitle("自动发单").show();
    }
}
