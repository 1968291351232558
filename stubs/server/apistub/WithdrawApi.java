package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static apistub.ApiServer.list;
import static apistub.ApiServer.str;

/**
 * The stand-in's endpoints for withdrawing ("寄售"): the config with the user's balance, the laxin
 * balance, the payout itself (checks, then the balance goes down, a record is kept and a payout
 * from the 寄售 balance is written to the money log), the records in pages, the account's money
 * log, and the Alipay, WeChat and trade password settings.
 */
class WithdrawApi {
    static final int PAGE_SIZE = 10;
    private static final String[] STATUS = {"审核中", "已到账", "已驳回"};
    private final ApiServer api;

    WithdrawApi(ApiServer api) {
        this.api = api;
    }

    void register() {
        JsonObject db = api.db;
        api.route("/api/withdraw/info", true, (params, user) -> {
            JsonObject data = db.getAsJsonObject("withdraw_config").deepCopy();
            data.addProperty("credit3", str(user, "credit3"));
            data.addProperty("jifenbao", str(user, "jifenbao"));
            data.addProperty("tixianzhong", str(user, "tixianzhong"));
            return data;
        });
        api.route("/api/user/new_info", true, (params, user) -> {
            JsonObject data = new JsonObject();
            data.addProperty("laxin_balance", str(user, "laxin_balance"));
            data.addProperty("prospect", str(user, "prospect"));
            return data;
        });
        api.route("/api/withdraw/cash", true, (params, user) -> cash(db, params, user));
        api.route("/api/withdraw/list", true, (params, user) -> page(list(db, "withdraws"), user, params, item -> {
            String paytype = str(item, "paytype");
            item.addProperty("title", "寄售-" + ("alipay".equals(paytype) ? "支付宝" : "wxpay".equals(paytype) ? "微信" : "银行卡"));
            item.addProperty("status_text", STATUS[Integer.parseInt(str(item, "status"))]);
        }));
        api.route("/api/user/money_log", true, (params, user) -> page(list(db, "money_log"), user, params, item -> {
            item.addProperty("title", str(item, "remark"));
            item.addProperty("status_text", "");
        }));
        api.route("/api/user/bind_alipay", true, (params, user) -> {
            user.addProperty("withdraw_to", params.get("withdraw_to"));
            user.addProperty("withdraw_to_name", params.get("withdraw_to_name"));
            return UserApi.publicUser(user);
        });
        api.route("/api/user/bind_wechat", true, (params, user) -> {
            user.addProperty("wechat_openid", "1".equals(params.get("bind")) ? "wx_openid_" + str(user, "id") : "");
            return UserApi.publicUser(user);
        });
        api.route("/api/user/pay_password", true, (params, user) -> {
            db.getAsJsonObject("pay_passwords").addProperty(str(user, "id"), params.get("password"));
            return new JsonObject();
        });
    }

    interface Shape {
        void apply(JsonObject item);
    }

    /** The user's rows, newest first, page by page. */
    private static JsonArray page(JsonArray rows, JsonObject user, Map<String, String> params, Shape shape) {
        JsonArray mine = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (str(row, "user_id").equals(str(user, "id"))) {
                mine.add(row);
            }
        }
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            JsonObject item = mine.get(i).getAsJsonObject().deepCopy();
            shape.apply(item);
            result.add(item);
        }
        return result;
    }

    private static JsonElement cash(JsonObject db, Map<String, String> params, JsonObject user) throws ApiServer.ApiError {
        JsonObject config = db.getAsJsonObject("withdraw_config");
        String paytype = params.getOrDefault("paytype", "");
        if (("alipay".equals(paytype) || "wxpay".equals(paytype)) && !"1".equals(str(config, paytype))) {
            throw new ApiServer.ApiError(1, str(config, "close_remark"));
        }
        if ("alipay".equals(paytype) && str(user, "withdraw_to").isEmpty()
                || "wxpay".equals(paytype) && str(user, "wechat_openid").isEmpty()) {
            throw new ApiServer.ApiError(1, "请先绑定收款账号");
        }
        if ("bank".equals(paytype)) {
            boolean found = false;
            for (JsonElement card : list(db, "banks")) {
                found |= str(card.getAsJsonObject(), "id").equals(params.get("bank_id"))
                        && str(card.getAsJsonObject(), "user_id").equals(str(user, "id"));
            }
            if (!found) {
                throw new ApiServer.ApiError(1, "请选择银行卡");
            }
        } else if (!"alipay".equals(paytype) && !"wxpay".equals(paytype)) {
            throw new ApiServer.ApiError(1, "请选择收款类型");
        }
        if ("1".equals(str(config, "withdraw_password"))
                && !params.getOrDefault("password", "").equals(str(db.getAsJsonObject("pay_passwords"), str(user, "id")))) {
            throw new ApiServer.ApiError(1, "交易密码错误");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(params.getOrDefault("money", ""));
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(1, "寄售数量有误");
        }
        String balanceKey = "1".equals(params.get("islaxin")) ? "laxin_balance" : "credit3";
        BigDecimal balance = new BigDecimal(str(user, balanceKey));
        if (money.compareTo(new BigDecimal(str(config, "withdraw_size"))) < 0) {
            throw new ApiServer.ApiError(1, "寄售必须大于最小寄售数量");
        }
        if (money.compareTo(balance) > 0) {
            throw new ApiServer.ApiError(1, "寄售数量不足");
        }
        user.addProperty(balanceKey, balance.subtract(money).toPlainString());
        user.addProperty("tixianzhong", new BigDecimal(str(user, "tixianzhong")).add(money).toPlainString());
        JsonArray withdraws = list(db, "withdraws");
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(withdraws.size() + 1));
        record.addProperty("user_id", str(user, "id"));
        record.addProperty("money", money.setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
        record.addProperty("paytype", paytype);
        record.addProperty("status", "0");
        record.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        withdraws.add(record);
        if ("credit3".equals(balanceKey)) {
            JsonArray log = list(db, "money_log");
            JsonObject line = new JsonObject();
            line.addProperty("id", String.valueOf(log.size() + 1));
            line.addProperty("user_id", str(user, "id"));
            line.addProperty("money", "-" + str(record, "money"));
            line.addProperty("remark", "寄售");
            line.addProperty("create_time", str(record, "create_time"));
            log.add(line);
        }
        JsonObject answer = record.deepCopy();
        answer.addProperty("msg", "寄售申请已提交");
        return answer;
    }
}
