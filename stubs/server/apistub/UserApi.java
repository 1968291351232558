package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static apistub.ApiServer.list;
import static apistub.ApiServer.str;

/**
 * The stand-in's endpoints for sign-in, the user, the app's config and version, service info and
 * bank cards.
 */
class UserApi {
    private final ApiServer api;

    UserApi(ApiServer api) {
        this.api = api;
    }

    void register() {
        JsonObject db = api.db;
        api.route("/api/login", false, (params, user) -> {
            for (JsonElement each : db.getAsJsonArray("users")) {
                JsonObject candidate = each.getAsJsonObject();
                if (str(candidate, "mobile").equals(params.get("mobile"))) {
                    if (!str(candidate, "password").equals(params.get("password"))) {
                        throw new ApiServer.ApiError(1, "密码错误");
                    }
                    return session(candidate);
                }
            }
            throw new ApiServer.ApiError(1, "该手机号未注册");
        });
        api.route("/api/user/bind_mobile", true, (params, user) -> {
            user.addProperty("mobile", params.get("mobile"));
            user.addProperty("password", params.get("password"));
            return session(user);
        });
        api.route("/api/user/info", true, (params, user) -> publicUser(user));
        api.route("/api/user/credit", true, (params, user) -> {
            JsonArray credits = new JsonArray();
            credits.add(credit("余额", str(user, "credit2")));
            // Exchange gold is listed only for a user who has it.
            if (user.has("exchange_gold")) {
                credits.add(credit("兑换金", str(user, "exchange_gold")));
            }
            return credits;
        });
        api.route("/api/orders", true, (params, user) -> {
            String month = java.time.LocalDate.now().toString().substring(0, 7);
            int total = 0;
            int thisMonth = 0;
            for (JsonElement order : list(db, "orders")) {
                if (str(order.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                    total++;
                    thisMonth += str(order.getAsJsonObject(), "create_time").startsWith(month) ? 1 : 0;
                }
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("total", String.valueOf(total));
            counts.addProperty("monthtotal", String.valueOf(thisMonth));
            return counts;
        });
        api.route("/api/user/change", true, (params, user) -> {
            for (String key : new String[]{"avatar", "nickname", "sex", "birthday", "real_name", "wx_number"}) {
                String value = params.get(key);
                if (value != null && !value.isEmpty()) {
                    user.addProperty(key, value);
                }
            }
            return publicUser(user);
        });
        api.route("/api/app/config", false, (params, user) -> db.get("app_config"));
        api.route("/api/app/version", false, (params, user) -> db.get("version"));
        api.route("/api/service/qrcode", false, (params, user) -> db.get("service"));
        api.route("/api/bank/list", true, (params, user) -> {
            JsonArray cards = new JsonArray();
            for (JsonElement card : list(db, "banks")) {
                if (str(card.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                    cards.add(card);
                }
            }
            return cards;
        });
        api.route("/api/bank/add", true, (params, user) -> {
            JsonObject card = new JsonObject();
            for (String key : new String[]{"name", "identity_card", "bank_name", "card_no", "status"}) {
                String value = params.get(key);
                if (value == null || value.trim().isEmpty()) {
                    throw new ApiServer.ApiError(1, "银行卡信息不完整");
                }
                card.addProperty(key, value);
            }
            JsonArray banks = list(db, "banks");
            int id = 0;
            for (JsonElement each : banks) {
                id = Math.max(id, Integer.parseInt(str(each.getAsJsonObject(), "id")));
                // A new default card takes the mark from the user's other cards.
                if ("1".equals(str(card, "status")) && str(each.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                    each.getAsJsonObject().addProperty("status", "0");
                }
            }
            card.addProperty("id", String.valueOf(id + 1));
            card.addProperty("user_id", str(user, "id"));
            banks.add(card);
            return card;
        });
        api.route("/api/bank/remove", true, (params, user) -> {
            JsonArray banks = list(db, "banks");
            for (int i = 0; i < banks.size(); i++) {
                JsonObject card = banks.get(i).getAsJsonObject();
                if (str(card, "id").equals(params.get("id")) && str(card, "user_id").equals(str(user, "id"))) {
                    banks.remove(i);
                    return card;
                }
            }
            throw new ApiServer.ApiError(1, "银行卡不存在");
        });
    }

    private static JsonObject credit(String title, String value) {
        JsonObject credit = new JsonObject();
        credit.addProperty("title", title);
        credit.addProperty("value", value);
        return credit;
    }

    private static JsonObject session(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", str(user, "token"));
        data.add("userinfo", publicUser(user));
        return data;
    }

    /** The user as the app sees it: every field but the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("token");
        return copy;
    }
}
