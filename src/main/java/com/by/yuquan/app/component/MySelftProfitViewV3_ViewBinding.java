/*
 * Binds the views of MySelftProfitViewV3's layout to its fields and routes clicks on six views to
 * its handler methods, using ButterKnife's Utils lookups. The two-argument constructor does all
 * the work: it looks up each required id under the source view, casts the result to the field's
 * type and assigns it. It keeps the clickable views in this object's own View fields so that
 * unbind can detach their listeners later. unbind may run only once; it nulls every bound field on
 * the target and every listener it set, so the target no longer reaches its views through them.
 */
package com.by.yuquan.app.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Holds the target and the clickable views between binding and unbind; a null target means unbind
 * has already run.
 */
public class MySelftProfitViewV3_ViewBinding implements Unbinder {
  private MySelftProfitViewV3 target;

  private View lookDetailsView;

  private View balanceLlView;

  private View exchangeGoldLlView;

  private View yaoqingTextView;

  private View withdrawTextView;

  private View helfLayoutView;

  /**
   * Uses the target itself as the root to search, which fits when the target is the view whose
   * layout holds all these ids.
   */
  @UiThread
  public MySelftProfitViewV3_ViewBinding(MySelftProfitViewV3 target) {
    this(target, target);
  }

  @UiThread
  public MySelftProfitViewV3_ViewBinding(final MySelftProfitViewV3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method given in this
    // text, when the layout has no lookDetails id, so a missing id fails binding at once instead
    // of leaving a null field.
    view = Utils.findRequiredView(source, R.id.lookDetails, "field 'lookDetails' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and throws otherwise; the same object
    // is also kept in lookDetailsView as a plain View for unbind.
    target.lookDetails = Utils.castView(view, R.id.lookDetails, "field 'lookDetails'", LinearLayout.class);
    lookDetailsView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each of these lookups finds and casts in one call; these views only fill fields and get no
    // listeners.
    target.tvLjygsy = Utils.findRequiredViewAsType(source, R.id.tv_ljygsy, "field 'tvLjygsy'", TextView.class);
    target.one_txt = Utils.findRequiredViewAsType(source, R.id.one_txt, "field 'one_txt'", TextView.class);
    target.one_numer = Utils.findRequiredViewAsType(source, R.id.one_numer, "field 'one_numer'", TextView.class);
    target.two_txt = Utils.findRequiredViewAsType(source, R.id.two_txt, "field 'two_txt'", TextView.class);
    target.two_numer = Utils.findRequiredViewAsType(source, R.id.two_numer, "field 'two_numer'", TextView.class);
    target.three_txt = Utils.findRequiredViewAsType(source, R.id.three_txt, "field 'three_txt'", TextView.class);
    target.three_numer = Utils.findRequiredViewAsType(source, R.id.three_numer, "field 'three_numer'", TextView.class);
    target.order_content_layout = Utils.findRequiredViewAsType(source, R.id.order_content_layout, "field 'order_content_layout'", LinearLayout.class);
    target.benyue_order_num = Utils.findRequiredViewAsType(source, R.id.benyue_order_num, "field 'benyue_order_num'", TextView.class);
    target.all_order_num = Utils.findRequiredViewAsType(source, R.id.all_order_num, "field 'all_order_num'", TextView.class);
    target.balance_content_layout = Utils.findRequiredViewAsType(source, R.id.balance_content_layout, "field 'balance_content_layout'", LinearLayout.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.balance_des = Utils.findRequiredViewAsType(source, R.id.balance_des, "field 'balance_des'", TextView.class);
    target.exchange_gold_tv = Utils.findRequiredViewAsType(source, R.id.exchange_gold_tv, "field 'exchange_gold_tv'", TextView.class);
    target.exchange_gold_des = Utils.findRequiredViewAsType(source, R.id.exchange_gold_des, "field 'exchange_gold_des'", TextView.class);
    target.change_give = Utils.findRequiredViewAsType(source, R.id.change_give, "field 'change_give'", TextView.class);
    target.single_range_text = Utils.findRequiredViewAsType(source, R.id.single_range_text, "field 'single_range_text'", TextView.class);
    target.range_text = Utils.findRequiredViewAsType(source, R.id.range_text, "field 'range_text'", TextView.class);
    target.mine_range_value = Utils.findRequiredViewAsType(source, R.id.mine_range_value, "field 'mine_range_value'", TextView.class);
    target.shoper_give = Utils.findRequiredViewAsType(source, R.id.shoper_give, "field 'shoper_give'", LinearLayout.class);
    target.can_use_money = Utils.findRequiredViewAsType(source, R.id.can_use_money, "field 'can_use_money'", TextView.class);
    target.buy_give_range_value = Utils.findRequiredViewAsType(source, R.id.buy_give_range_value, "field 'buy_give_range_value'", TextView.class);
    target.mine_tongzheng = Utils.findRequiredViewAsType(source, R.id.mine_tongzheng, "field 'mine_tongzheng'", TextView.class);
    target.zhuanzhang_text = Utils.findRequiredViewAsType(source, R.id.zhuanzhang_text, "field 'zhuanzhang_text'", TextView.class);
    target.mine_yue = Utils.findRequiredViewAsType(source, R.id.mine_yue, "field 'mine_yue'", LinearLayout.class);
    // balance_ll has no field on the target and only its click is bound, so the view is remembered
    // here just to clear its listener later.
    view = Utils.findRequiredView(source, R.id.balance_ll, "method 'onBalanceClick'");
    balanceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBalanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_gold_ll, "method 'onIntegralClick'");
    exchangeGoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntegralClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqing_text, "method 'invitation'");
    yaoqingTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invitation();
      }
    });
    // Clicks on withdraw_text go to the target's range method.
    view = Utils.findRequiredView(source, R.id.withdraw_text, "method 'range'");
    withdrawTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.range();
      }
    });
    view = Utils.findRequiredView(source, R.id.helf_layout, "method 'onHelfLayoutClick'");
    helfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelfLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelftProfitViewV3 target = this.target;
    // Reading and then clearing target first makes a second unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor needs a matching null here, or the target keeps its
    // reference to that view after unbind.
    target.lookDetails = null;
    target.tvLjygsy = null;
    target.one_txt = null;
    target.one_numer = null;
    target.two_txt = null;
    target.two_numer = null;
    target.three_txt = null;
    target.three_numer = null;
    target.order_content_layout = null;
    target.benyue_order_num = null;
    target.all_order_num = null;
    target.balance_content_layout = null;
    target.balance_tv = null;
    target.balance_des = null;
    target.exchange_gold_tv = null;
    target.exchange_gold_des = null;
    target.change_give = null;
    target.single_range_text = null;
    target.range_text = null;
    target.mine_range_value = null;
    target.shoper_give = null;
    target.can_use_money = null;
    target.buy_give_range_value = null;
    target.mine_tongzheng = null;
    target.zhuanzhang_text = null;
    target.mine_yue = null;

    // Setting each listener to null drops the anonymous listener, which holds the target, so the
    // view no longer keeps the target reachable; the View field is then nulled too.
    lookDetailsView.setOnClickListener(null);
    lookDetailsView = null;
    balanceLlView.setOnClickListener(null);
    balanceLlView = null;
    exchangeGoldLlView.setOnClickListener(null);
    exchangeGoldLlView = null;
    yaoqingTextView.setOnClickListener(null);
    yaoqingTextView = null;
    withdrawTextView.setOnClickListener(null);
    withdrawTextView = null;
    helfLayoutView.setOnClickListener(null);
    helfLayoutView = null;
  }
}
