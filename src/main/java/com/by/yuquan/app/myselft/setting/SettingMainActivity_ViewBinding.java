/*
 * Connects SettingMainActivity's views and click handlers to its layout, and disconnects them on
 * unbind. The constructor finds each view by id under a root view. Fifteen views are only assigned
 * to activity fields, four are assigned and also get a click listener, and fourteen only get a
 * listener. Each listener is a debouncing listener that calls one handler method on the activity.
 * The eighteen clicked views are kept in this object's fields so unbind can remove their
 * listeners; unbind may run once, after which the target and all references are cleared.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * ButterKnife finds this class by its _ViewBinding suffix and calls the one-argument constructor
 * when the activity is bound.
 */
public class SettingMainActivity_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run; a second unbind checks this and throws.
     */
    private SettingMainActivity target;

    /**
     * Each of these holds a view that received a click listener, including views with no matching
     * field on the activity, so unbind can detach them.
     */
    private View rightTextLayoutView;
    private View bingdingMobileLayoutView;
    private View changeRealnameView;
    private View settingIpView;
    private View checkappupdateView;
    private View changeNicknameView;
    private View settingClearView;
    private View exitLoginView;
    private View weixNumberLayoutView;
    private View messageremindLayoutView;
    private View bingdingZfbLayoutView;
    private View bingdingWxLayoutView;
    private View myLabelLayoutView;
    private View chagedPhoneView;
    private View chagedPWDView;
    private View rlSetPasswordView;
    private View privacySettingsLayoutView;
    private View taobaorenzhengView;

    @UiThread
    public SettingMainActivity_ViewBinding(SettingMainActivity target) {
        // Searches the activity's whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups go through source, so this constructor works for any root view that contains
     * these ids.
     */
    @UiThread
    public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
        this.target = target;

        View view;
        // This is a required lookup. If the layout has no view with this id, ButterKnife throws,
        // and the quoted text naming the field and the handler goes into the message.
        view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
        // castView checks that the found view is a LinearLayout before storing it, so the same
        // view object serves as both field and click source.
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        rightTextLayoutView = view;
        // DebouncingOnClickListener drops a click that arrives before its re-enable, posted to the
        // main thread, has run, so a fast double tap reaches onEditBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditBtnClick();
            }
        });
        // Display-only views: each is assigned to a field after a type check and gets no listener.
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
        target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
        target.wxNumber_text = Utils.findRequiredViewAsType(source, R.id.wxNumber_text, "field 'wxNumber_text'", TextView.class);
        target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
        target.totalcachesize = Utils.findRequiredViewAsType(source, R.id.totalcachesize, "field 'totalcachesize'", TextView.class);
        target.weixin_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_right_txt, "field 'weixin_right_txt'", TextView.class);

        // Same field-plus-handler pattern as right_text_layout, cast here to RelativeLayout.
        view = Utils.findRequiredView(source, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout' and method 'setMobile'");
        target.bingding_mobile_layout = Utils.castView(view, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout'", RelativeLayout.class);
        bingdingMobileLayoutView = view;
        // The row opens through setMobile; its text is held separately in bingding_mobile_txt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMobile();
            }
        });
        target.bingding_mobile_txt = Utils.findRequiredViewAsType(source, R.id.bingding_mobile_txt, "field 'bingding_mobile_txt'", TextView.class);
        target.bingding_zfb_txt = Utils.findRequiredViewAsType(source, R.id.bingding_zfb_txt, "field 'bingding_zfb_txt'", TextView.class);
        target.zfbNumber_text = Utils.findRequiredViewAsType(source, R.id.zfbNumber_text, "field 'zfbNumber_text'", TextView.class);
        target.weixin_binding_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_binding_right_txt, "field 'weixin_binding_right_txt'", TextView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
        target.taobao_shouquan = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan, "field 'taobao_shouquan'", TextView.class);
        target.realname_label = Utils.findRequiredViewAsType(source, R.id.realname_label, "field 'realname_label'", TextView.class);
        target.realname_text = Utils.findRequiredViewAsType(source, R.id.realname_text, "field 'realname_text'", TextView.class);

        // The view is a TextView stored as changeRealname, and its handler has the same name.
        view = Utils.findRequiredView(source, R.id.changeRealname, "field 'changeRealname' and method 'changeRealname'");
        target.changeRealname = Utils.castView(view, R.id.changeRealname, "field 'changeRealname'", TextView.class);
        changeRealnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeRealname();
            }
        });

        view = Utils.findRequiredView(source, R.id.setting_ip, "field 'setting_ip' and method 'onSettingIPClcik'");
        target.setting_ip = Utils.castView(view, R.id.setting_ip, "field 'setting_ip'", RelativeLayout.class);
        settingIpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers, onSettingIPClcik receives the clicked view, passed in
                // as p0.
                target.onSettingIPClcik(p0);
            }
        });

        // From here on, views only get listeners; the activity has no field for them, so only this
        // object holds them.
        view = Utils.findRequiredView(source, R.id.checkappupdate, "method 'checkappupdate'");
        checkappupdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkappupdate();
            }
        });

        view = Utils.findRequiredView(source, R.id.changeNickname, "method 'changeNickname'");
        changeNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeNickname();
            }
        });

        // Ids and handler names need not match: setting_clear is wired to clearMemory, and in the
        // next block exit_login is wired to exitLoginClick.
        view = Utils.findRequiredView(source, R.id.setting_clear, "method 'clearMemory'");
        settingClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearMemory();
            }
        });

        view = Utils.findRequiredView(source, R.id.exit_login, "method 'exitLoginClick'");
        exitLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitLoginClick();
            }
        });

        // weixNumber_layout is wired to addWeiNumber; wxNumber_text and weixin_right_txt above are
        // separate display fields.
        view = Utils.findRequiredView(source, R.id.weixNumber_layout, "method 'addWeiNumber'");
        weixNumberLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addWeiNumber();
            }
        });

        view = Utils.findRequiredView(source, R.id.messageremind_layout, "method 'settingMsgRemid'");
        messageremindLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingMsgRemid();
            }
        });

        // The bingding_zfb_layout and bingding_wx_layout rows run bindingZFB and bindingWX.
        view = Utils.findRequiredView(source, R.id.bingding_zfb_layout, "method 'bindingZFB'");
        bingdingZfbLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindingZFB();
            }
        });

        view = Utils.findRequiredView(source, R.id.bingding_wx_layout, "method 'bindingWX'");
        bingdingWxLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindingWX();
            }
        });

        view = Utils.findRequiredView(source, R.id.myLabelLayout, "method 'myLabelClick'");
        myLabelLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLabelClick();
            }
        });

        // chagedPhone and chagedPWD use the same name for the id and the handler.
        view = Utils.findRequiredView(source, R.id.chagedPhone, "method 'chagedPhone'");
        chagedPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chagedPhone();
            }
        });

        view = Utils.findRequiredView(source, R.id.chagedPWD, "method 'chagedPWD'");
        chagedPWDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chagedPWD();
            }
        });

        // rl_set_password calls setTransactionPWD; the view is kept as rlSetPasswordView.
        view = Utils.findRequiredView(source, R.id.rl_set_password, "method 'setTransactionPWD'");
        rlSetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTransactionPWD();
            }
        });

        view = Utils.findRequiredView(source, R.id.privacy_settings_layout, "method 'setPrivacy'");
        privacySettingsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPrivacy();
            }
        });

        // This is the last binding; if the taobaorenzheng id is missing, it throws after every
        // earlier view has already been bound.
        view = Utils.findRequiredView(source, R.id.taobaorenzheng, "method 'taobaorenzheng'");
        taobaorenzhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.taobaorenzheng();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled.
        SettingMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so a later call fails fast instead of touching null fields.
        this.target = null;

        // Clears the nineteen view fields on the activity, including the four that also have
        // listeners.
        target.right_text_layout = null;
        target.right_text = null;
        target.userid = null;
        target.nicheng_text = null;
        target.wxNumber_text = null;
        target.user_logo = null;
        target.totalcachesize = null;
        target.weixin_right_txt = null;
        target.bingding_mobile_layout = null;
        target.bingding_mobile_txt = null;
        target.bingding_zfb_txt = null;
        target.zfbNumber_text = null;
        target.weixin_binding_right_txt = null;
        target.versionName = null;
        target.taobao_shouquan = null;
        target.realname_label = null;
        target.realname_text = null;
        target.changeRealname = null;
        target.setting_ip = null;

        // Each anonymous listener holds the activity as target, so removing it drops that
        // reference; each removal runs before its field is nulled, because the field is the only
        // handle to the view.
        rightTextLayoutView.setOnClickListener(null);
        rightTextLayoutView = null;
        bingdingMobileLayoutView.setOnClickListener(null);
        bingdingMobileLayoutView = null;
        changeRealnameView.setOnClickListener(null);
        changeRealnameView = null;
        settingIpView.setOnClickListener(null);
        settingIpView = null;
        checkappupdateView.setOnClickListener(null);
        checkappupdateView = null;
        changeNicknameView.setOnClickListener(null);
        changeNicknameView = null;
        settingClearView.setOnClickListener(null);
        settingClearView = null;
        exitLoginView.setOnClickListener(null);
        exitLoginView = null;
        weixNumberLayoutView.setOnClickListener(null);
        weixNumberLayoutView = null;
        messageremindLayoutView.setOnClickListener(null);
        messageremindLayoutView = null;
        bingdingZfbLayoutView.setOnClickListener(null);
        bingdingZfbLayoutView = null;
        bingdingWxLayoutView.setOnClickListener(null);
        bingdingWxLayoutView = null;
        myLabelLayoutView.setOnClickListener(null);
        myLabelLayoutView = null;
        chagedPhoneView.setOnClickListener(null);
        chagedPhoneView = null;
        chagedPWDView.setOnClickListener(null);
        chagedPWDView = null;
        rlSetPasswordView.setOnClickListener(null);
        rlSetPasswordView = null;
        privacySettingsLayoutView.setOnClickListener(null);
        privacySettingsLayoutView = null;
        taobaorenzhengView.setOnClickListener(null);
        // After this, the binding holds no views and no activity, so the activity can be collected
        // even if this object is still referenced.
        taobaorenzhengView = null;

    }
}
