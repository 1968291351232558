/*
 * Holds the server addresses in one lazily created shared instance. Each endpoint field is BASEURL
 * plus a fixed path, built by setAttributeValue() in the constructor. After BASEURL is assigned,
 * setAttributeValue() must be called again, or the endpoints keep the old host. BASE_HTML_URL is
 * never used to build them.
 */
package com.by.yuquan.base;

/**
 * The server addresses. BASEURL and BASE_HTML_URL can be changed at run time (server setting);
 * setAttributeValue() then rebuilds every endpoint address from BASEURL.
 */
public class Url {
    /**
     * Created on the first getInstance() call and kept for the life of the process.
     */
    private static Url instance;

    /**
     * Default host. It is an instance field, so changing it affects the one shared instance every
     * caller sees.
     */
    public String BASEURL = "http://unative.testhost.example";
    /**
     * setAttributeValue() does not read this field, so changing it updates no endpoint field.
     */
    public String BASE_HTML_URL = "http://unative.testhost.example/dist/#";

    public String LOGIN;
    public String BIND_MOBILE;
    public String USER_INFO;
    public String USER_CREDIT_INFO;
    public String USER_NEW_INFO;
    public String CHANGE_USER_INFO;
    public String APP_CONFIG;
    /**
     * The version-check endpoint address; this is unrelated to AppUtils' interface version string.
     */
    public String APP_VERSION;
    public String SERVICE_QRCODE;
    public String WITHDRAW_INFO;
    public String WITHDRAW_CASH;
    public String WITHDRAW_LIST;
    public String BANK_LIST;
    public String BANK_ADD;
    public String BANK_REMOVE;
    public String INCOME_DETAIL;
    public String PROFIT_INFO;
    public String ORDERS;
    public String MONEY_LOG;
    public String BIND_ALIPAY;
    public String BIND_WECHAT;
    public String PAY_PASSWORD;
    public String ORDER_MENU;
    public String ORDER_TYPES;
    public String ORDER_LIST;
    public String FANS_COUNT;
    public String FANS_LIST;
    public String FANS_REFERRER;
    public String GOODS_DETAIL;
    public String GOODS_COLLECT;
    public String GOODS_AUTO_SEND;

    /**
     * Private, so the only way to get an instance is getInstance(); endpoints start from the
     * default BASEURL.
     */
    private Url() {
        setAttributeValue();
    }

    /**
     * synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    public void setAttributeValue() {
        LOGIN = BASEURL + "/api/login";
        BIND_MOBILE = BASEURL + "/api/user/bind_mobile";
        USER_INFO = BASEURL + "/api/user/info";
        USER_CREDIT_INFO = BASEURL + "/api/user/credit";
        USER_NEW_INFO = BASEURL + "/api/user/new_info";
        CHANGE_USER_INFO = BASEURL + "/api/user/change";
        APP_CONFIG = BASEURL + "/api/app/config";
        APP_VERSION = BASEURL + "/api/app/version";
        SERVICE_QRCODE = BASEURL + "/api/service/qrcode";
        WITHDRAW_INFO = BASEURL + "/api/withdraw/info";
        WITHDRAW_CASH = BASEURL + "/api/withdraw/cash";
        WITHDRAW_LIST = BASEURL + "/api/withdraw/list";
        BANK_LIST = BASEURL + "/api/bank/list";
        BANK_ADD = BASEURL + "/api/bank/add";
        BANK_REMOVE = BASEURL + "/api/bank/remove";
        INCOME_DETAIL = BASEURL + "/api/income/detail";
        PROFIT_INFO = BASEURL + "/api/profit/info";
        ORDERS = BASEURL + "/api/orders";
        MONEY_LOG = BASEURL + "/api/user/money_log";
        BIND_ALIPAY = BASEURL + "/api/user/bind_alipay";
        BIND_WECHAT = BASEURL + "/api/user/bind_wechat";
        PAY_PASSWORD = BASEURL + "/api/user/pay_password";
        ORDER_MENU = BASEURL + "/api/order/menu";
        ORDER_TYPES = BASEURL + "/api/order/types";
        ORDER_LIST = BASEURL + "/api/order/list";
        FANS_COUNT = BASEURL + "/api/fans/count";
        FANS_LIST = BASEURL + "/api/fans/list";
        FANS_REFERRER = BASEURL + "/api/fans/referrer";
        GOODS_DETAIL = BASEURL + "/api/goods/detail";
        GOODS_COLLECT = BASEURL + "/api/goods/collect";
        GOODS_AUTO_SEND = BASEURL + "/api/goods/auto_send";
    }
}
