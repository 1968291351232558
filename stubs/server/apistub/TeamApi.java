package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apistub.ApiServer.list;
import static apistub.ApiServer.str;

/**
 * The stand-in's endpoints for orders (the menu, the platform types, own and team orders by
 * status, platform and day) and fans (counts, lists by group, keyword, level and sort, the
 * referrer). Direct fans name the user as referrer; indirect fans name a direct fan.
 */
class TeamApi {
    private static final String[] STATUS = {"已付款", "已结算", "已失效"};
    private final ApiServer api;

    TeamApi(ApiServer api) {
        this.api = api;
    }

    void register() {
        JsonObject db = api.db;
        api.route("/api/order/menu", true, (params, user) -> db.get("order_menu"));
        api.route("/api/order/types", false, (params, user) -> db.get("order_types"));
        api.route("/api/order/list", true, (params, user) -> {
            Set<String> owners = new HashSet<>();
            if ("2".equals(params.get("type"))) {
                for (JsonObject fan : fans(db, user, "all")) {
                    owners.add(str(fan, "id"));
                }
            } else {
                owners.add(str(user, "id"));
            }
            String status = params.getOrDefault("status", "all");
            String platform = params.getOrDefault("order_type", "0");
            String time = params.getOrDefault("time", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement each : list(db, "orders")) {
                JsonObject order = each.getAsJsonObject().deepCopy();
                if (owners.contains(str(order, "user_id")) && ("all".equals(status) || status.equals(str(order, "status")))
                        && ("0".equals(platform) || platform.equals(str(order, "platform"))) && str(order, "create_time").startsWith(time)) {
                    order.addProperty("status_text", STATUS[Integer.parseInt(str(order, "status"))]);
                    rows.add(order);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            return page(rows, params);
        });
        api.route("/api/fans/count", true, (params, user) -> {
            JsonObject counts = new JsonObject();
            for (String group : new String[]{"all", "direct", "indirect"}) {
                counts.addProperty(group, String.valueOf(fans(db, user, group).size()));
            }
            return counts;
        });
        api.route("/api/fans/list", true, (params, user) -> {
            String keyword = params.getOrDefault("keyword", "");
            String level = params.getOrDefault("level", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject fan : fans(db, user, params.getOrDefault("group", "all"))) {
                if ((str(fan, "nickname").contains(keyword) || str(fan, "mobile").contains(keyword))
                        && (level.isEmpty() || level.equals(str(fan, "level")))) {
                    rows.add(fan);
                }
            }
            Comparator<JsonObject> newest = Comparator.comparing((JsonObject f) -> str(f, "register_time")).reversed();
            Comparator<JsonObject> commission = Comparator.comparing(f -> new BigDecimal(str(f, "commission")));
            Comparator<JsonObject> orders = Comparator.comparing(f -> Integer.parseInt(str(f, "order_count")));
            Comparator<JsonObject>[] sorts = new Comparator[]{newest, commission.reversed(), commission, orders.reversed(), orders};
            rows.sort(sorts[Integer.parseInt(params.getOrDefault("sort", "0"))]);
            return page(rows, params);
        });
        api.route("/api/fans/referrer", true, (params, user) -> {
            for (JsonElement each : list(db, "fans")) {
                if (str(each.getAsJsonObject(), "id").equals(str(user, "referrer_id"))) {
                    return each;
                }
            }
            throw new ApiServer.ApiError(1, "暂无推荐人");
        });
    }

    /** The user's fans of a group: "direct", "indirect" or "all". */
    private static List<JsonObject> fans(JsonObject db, JsonObject user, String group) {
        Set<String> direct = new HashSet<>();
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement each : list(db, "fans")) {
            if (str(each.getAsJsonObject(), "referrer_id").equals(str(user, "id"))) {
                direct.add(str(each.getAsJsonObject(), "id"));
                if (!"indirect".equals(group)) {
                    result.add(each.getAsJsonObject());
                }
            }
        }
        for (JsonElement each : list(db, "fans")) {
            if (direct.contains(str(each.getAsJsonObject(), "referrer_id")) && !"direct".equals(group)) {
                result.add(each.getAsJsonObject());
            }
        }
        return result;
    }

    private static JsonArray page(List<JsonObject> rows, Map<String, String> params) {
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * WithdrawApi.PAGE_SIZE; i < Math.min(rows.size(), page * WithdrawApi.PAGE_SIZE); i++) {
            result.add(rows.get(i));
        }
        return result;
    }
}
