/*
 * Collects a card holder's name, ID number, bank name and card number, plus a checkbox state, and
 * submits them through MySelfService.addBlank. The confirm button's lambda does all of the work.
 * It trims the four inputs and stops at the first empty one with a toast. Otherwise it builds the
 * request map and shows the result toast through runOnUiThread on both the success and the fail
 * path.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class AddBlankActivity extends BaseActivity {
    @BindView(R.id.titleBar_title)
    TextView titleBarTitle;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.id_no)
    EditText idNo;
    @BindView(R.id.blank_name)
    EditText blankName;
    @BindView(R.id.blank_no)
    EditText blankNo;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.sure)
    TextView sure;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_blank);
        ButterKnife.bind(this);
        setTitleName("添加银行卡");

        // The checks run in the order holder, card number, ID, bank, so with every field blank
        // only the holder prompt appears. Input made only of spaces counts as empty because of the
        // trim.
        sure.setOnClickListener((view)->{
            String name=nameEdit.getText().toString().trim();
            String id=idNo.getText().toString().trim();
            String bank=blankName.getText().toString().trim();
            String no=blankNo.getText().toString().trim();
            if (TextUtils.isEmpty(name)){
                ToastUtils.show(this,"请输入持卡人");
                return;
            }
            if (TextUtils.isEmpty(no)){
                ToastUtils.show(this,"请输入卡号");
                return;
            }
            if (TextUtils.isEmpty(id)){
                ToastUtils.show(this,"请输入身份证号");
                return;
            }
            if (TextUtils.isEmpty(bank)){
                ToastUtils.show(this,"请输入开户行");
                return;
            }
            // The request keys are fixed strings that the service receives as-is: name,
            // identity_card, bank_name, card_no and status.
            HashMap<String,String> map=new HashMap<>();
            map.put("name",name);
            map.put("identity_card",id);
            map.put("bank_name",bank);
            map.put("card_no",no);
            // The checkbox becomes the "status" value, "1" when checked and "0" otherwise.
            map.put("status",checkBox.isChecked()?"1":"0");
            MySelfService.getInstance(this).addBlank(map, new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap msg) {
                    runOnUiThread(new Runnable() {  //只能向主线程发送
                        @Override
                        public void run() {
                           ToastUtils.show(AddBlankActivity.this,"添加成功");
                        }
                    });
                }

                @Override
                public void fail(HashMap msg) {
                    // Shows the response's "msg" entry. If that entry is absent, String.valueOf
                    // turns the null into the text "null".
                    runOnUiThread(() -> ToastUtils.show(AddBlankActivity.this, String.valueOf(msg.get("msg"))));
                }
            });
        });
    }

    /**
     * Overrides BaseActivity's click hook with no action; the confirm button has its own listener.
     */
    @Override
    public void onClick(View v) {

    }
}
