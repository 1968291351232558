/*
 * Drives the add-bank-card page through its validation toasts and then a successful save. It
 * finishes by reading the stored card rows back from the test server's data.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class AddBlankActivityTest extends AppTestBase {

    @Test
    public void fieldsAreCheckedInOrderThenTheCardIsStored() {
        login();
        AddBlankActivity page = start(AddBlankActivity.class, null);
        assertEquals("添加银行卡", page.titleBarTitle.getText().toString());

        // The card number is filled in first, yet the holder-name toast still comes up, so the
        // holder name is checked before the number.
        type(page, R.id.blank_no, "6222000011112222");
        tap(page.sure);
        assertEquals("请输入持卡人", ShadowToast.getTextOfLatestToast());
        type(page, R.id.name_edit, "小鱼");
        // A number made only of spaces is rejected with the same message as a missing number.
        type(page, R.id.blank_no, "  ");
        tap(page.sure);
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        type(page, R.id.blank_no, "6222000011112222");
        tap(page.sure);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        type(page, R.id.id_no, "110101199001011234");
        tap(page.sure);
        assertEquals("请输入开户行", ShadowToast.getTextOfLatestToast());

        type(page, R.id.blank_name, "建设银行");
        // With the box ticked, the saved card is stored at index 1 with status 1, and the card
        // already at index 0 ends up with status 0.
        page.checkBox.setChecked(true);
        tap(page.sure);
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject card = server.db.getAsJsonArray("banks").get(1).getAsJsonObject();
        assertEquals("建设银行", card.get("bank_name").getAsString());
        assertEquals("6222000011112222", card.get("card_no").getAsString());
        assertEquals("1", card.get("status").getAsString());
        assertEquals("0", server.db.getAsJsonArray("banks").get(0).getAsJsonObject().get("status").getAsString());
    }
}
