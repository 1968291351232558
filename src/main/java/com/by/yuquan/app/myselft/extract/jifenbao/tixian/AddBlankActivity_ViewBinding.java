/*
 * ButterKnife binding that fills AddBlankActivity's seven view fields from a view tree and clears
 * them again on unbind. Each lookup is required and fails with an exception naming the field when
 * the id is missing or the view has another type. Binding must therefore happen after the layout
 * has been set.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class AddBlankActivity_ViewBinding implements Unbinder {
  private AddBlankActivity target;

  @UiThread
  public AddBlankActivity_ViewBinding(AddBlankActivity target) {
    // An activity binds against its window's decor view, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBlankActivity_ViewBinding(AddBlankActivity target, View source) {
    this.target = target;

    // No click listeners are attached here, because the activity sets the confirm button's
    // listener itself.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.titleBar_title, "field 'titleBarTitle'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.idNo = Utils.findRequiredViewAsType(source, R.id.id_no, "field 'idNo'", EditText.class);
    target.blankName = Utils.findRequiredViewAsType(source, R.id.blank_name, "field 'blankName'", EditText.class);
    target.blankNo = Utils.findRequiredViewAsType(source, R.id.blank_no, "field 'blankNo'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBlankActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the
    // clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.nameEdit = null;
    target.idNo = null;
    target.blankName = null;
    target.blankNo = null;
    target.checkBox = null;
    target.sure = null;
  }
}
