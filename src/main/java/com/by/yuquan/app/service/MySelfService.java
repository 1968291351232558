/*
 * Each method wraps one BaseService.post: it maps its arguments to named form fields and sends
 * them to an address from Url.getInstance(). The reply, parsed into HashMaps, ArrayLists and
 * strings, reaches the listener on a worker thread. Numbers and flags are turned into text first:
 * ints with String.valueOf, booleans as "1" or "0". Null string arguments go out as empty fields.
 * getInstance returns a fresh object each time.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The "mine" area's server calls: withdraw, bank cards, records, profit, service info.
 */
public class MySelfService extends BaseService {

    private MySelfService(Context context) {
        super(context);
    }

    public static MySelfService getInstance(Context context) {
        return new MySelfService(context);
    }

    public void changeUserInfo(String avatar, String nickname, String sex, String birthday, String real_name, String wx_number, OnLoadListener<HashMap> listener) {
        // All six fields are always sent, so a caller changing one field still sends the others,
        // empty when passed null.
        post(Url.getInstance().CHANGE_USER_INFO, params("avatar", avatar, "nickname", nickname, "sex", sex,
                "birthday", birthday, "real_name", real_name, "wx_number", wx_number), listener);
    }

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().SERVICE_QRCODE, params(), listener);
    }

    public void addBlank(HashMap<String, String> map, OnLoadListener<HashMap> listener) {
        // The caller's map is sent unchanged, so the caller picks the field names for the new bank
        // card.
        post(Url.getInstance().BANK_ADD, map, listener);
    }

    public void blankList(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().BANK_LIST, params(), listener);
    }

    public void removeBlank(String id, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().BANK_REMOVE, params("id", id), listener);
    }

    public void getWithDrawInfo(int type, OnLoadListener<HashMap> listener) {
        // The int is sent as its decimal text, e.g. 2 becomes "2".
        post(Url.getInstance().WITHDRAW_INFO, params("type", String.valueOf(type)), listener);
    }

    public void getUser_usernewInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_NEW_INFO, params(), listener);
    }

    public void alipayCash(String money, String paytype, boolean islaxin, String password, String bank_id, OnLoadListener<HashMap> listener) {
        // islaxin becomes "1" or "0". money, paytype, password and bank_id are passed through as
        // given.
        post(Url.getInstance().WITHDRAW_CASH, params("money", money, "paytype", paytype, "islaxin", islaxin ? "1" : "0",
                "password", password, "bank_id", bank_id), listener);
    }

    public void withdrawList_userMoney(int page, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().WITHDRAW_LIST, params("page", String.valueOf(page)), listener);
    }

    public void user_income_detail(String year, String month, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().INCOME_DETAIL, params("year", year, "month", month), listener);
    }

    public void getMyShouyiInfo(int type, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().PROFIT_INFO, params("type", String.valueOf(type)), listener);
    }

    public void getOrders(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDERS, params(), listener);
    }

    public void user_money_log(int page, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().MONEY_LOG, params("page", String.valueOf(page)), listener);
    }

    public void bindAlipay(String account, String name, OnLoadListener<HashMap> listener) {
        // The form field names differ from the parameters: account is sent as withdraw_to and name
        // as withdraw_to_name.
        post(Url.getInstance().BIND_ALIPAY, params("withdraw_to", account, "withdraw_to_name", name), listener);
    }

    public void bindWechat(boolean bind, OnLoadListener<HashMap> listener) {
        // true sends bind=1 and false sends bind=0 to the same address.
        post(Url.getInstance().BIND_WECHAT, params("bind", bind ? "1" : "0"), listener);
    }

    public void setPayPassword(String password, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().PAY_PASSWORD, params("password", password), listener);
    }

    public void getOrderMenu(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_MENU, params(), listener);
    }

    public void getOrderTypes(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_TYPES, params(), listener);
    }

    /**
     * @param type   1 own orders, 2 team orders
     * @param status "all", or "1" settled, "0" paid, "2" invalid
     */
    public void getOrderList(int type, String status, int order_type, String time, int page, OnLoadListener<HashMap> listener) {
        // type, order_type and page go out as decimal text; status and time are sent as given,
        // e.g. getOrderList(1, "all", 0, t, 2, l) sends type=1, status=all, order_type=0, page=2.
        post(Url.getInstance().ORDER_LIST, params("type", String.valueOf(type), "status", status,
                "order_type", String.valueOf(order_type), "time", time, "page", String.valueOf(page)), listener);
    }

    public void getFansCount(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().FANS_COUNT, params(), listener);
    }

    /**
     * @param group "all", "direct" or "indirect"
     * @param sort  0 newest, 1/2 commission high/low, 3/4 orders high/low
     */
    public void getFansList(String group, String keyword, int sort, String level, int page, OnLoadListener<HashMap> listener) {
        // sort and page become text; a null keyword or level is sent as an empty field.
        post(Url.getInstance().FANS_LIST, params("group", group, "keyword", keyword, "sort", String.valueOf(sort),
                "level", level, "page", String.valueOf(page)), listener);
    }

    public void getMyReferrer(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().FANS_REFERRER, params(), listener);
    }

    public void getGoodsDetail(String origin_id, String type, OnLoadListener<HashMap> listener) {
        // type is the platform code as text; ShopBaseActivity passes goodType(good), e.g. "11" or
        // "21".
        post(Url.getInstance().GOODS_DETAIL, params("origin_id", origin_id, "type", type), listener);
    }

    public void collectGoods(String origin_id, String type, OnLoadListener<HashMap> listener) {
        // ShopBaseActivity reads the new state from the reply's data.collected ("1" means
        // collected) instead of tracking it locally.
        post(Url.getInstance().GOODS_COLLECT, params("origin_id", origin_id, "type", type), listener);
    }

    public void autoSendGoods(String origin_id, String type, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().GOODS_AUTO_SEND, params("origin_id", origin_id, "type", type), listener);
    }
}
