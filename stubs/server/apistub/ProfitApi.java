package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.Predicate;

import static apistub.ApiServer.list;
import static apistub.ApiServer.str;

/**
 * The stand-in's profit endpoints, computed from the user's income records: the figures of one
 * platform (type 1 Taobao, 2 JD, 3 PDD) and a month's records grouped by day.
 */
class ProfitApi {
    private final ApiServer api;

    ProfitApi(ApiServer api) {
        this.api = api;
    }

    void register() {
        JsonObject db = api.db;
        api.route("/api/profit/info", true, (params, user) -> info(db, params, user));
        api.route("/api/income/detail", true, (params, user) -> {
            String month = String.format("%s-%02d", params.get("year"), Integer.parseInt(params.get("month")));
            JsonObject days = new JsonObject();
            for (JsonElement each : incomes(db, user, i -> str(i, "create_time").startsWith(month))) {
                JsonObject income = each.getAsJsonObject();
                String day = str(income, "create_time").substring(0, 10);
                if (!days.has(day)) {
                    days.add(day, new JsonArray());
                }
                days.getAsJsonArray(day).add(income);
            }
            return days;
        });
    }

    private static JsonElement info(JsonObject db, Map<String, String> params, JsonObject user) {
        String platform = params.getOrDefault("type", "1");
        LocalDate today = LocalDate.now();
        String thisMonth = today.toString().substring(0, 7);
        String lastMonth = today.minusMonths(1).toString().substring(0, 7);
        String yesterday = today.minusDays(1).toString();
        Predicate<JsonObject> ofType = i -> platform.equals(str(i, "platform"));
        JsonObject data = db.getAsJsonObject("profit_reminds").deepCopy();
        data.addProperty("credit3", str(user, "credit3"));
        data.addProperty("sum_price", sum(incomes(db, user, i -> true)));
        BigDecimal withdrawn = BigDecimal.ZERO;
        for (JsonElement w : list(db, "withdraws")) {
            if (str(w.getAsJsonObject(), "user_id").equals(str(user, "id"))) {
                withdrawn = withdrawn.add(new BigDecimal(str(w.getAsJsonObject(), "money")));
            }
        }
        data.addProperty("withdraw", withdrawn.toPlainString());
        data.addProperty("unliquidated", sum(incomes(db, user, i -> "0".equals(str(i, "status")))));
        String[] keys = {"tb_sum_price", "jd_sum_price", "pdd_sum_price"};
        for (int p = 1; p <= 3; p++) {
            String each = String.valueOf(p);
            data.addProperty(keys[p - 1], sum(incomes(db, user, i -> each.equals(str(i, "platform")))));
        }
        data.addProperty("last_month_Settlement", sum(incomes(db, user, ofType.and(i -> "1".equals(str(i, "status")) && month(i, lastMonth)))));
        data.addProperty("thismonth_settlement", sum(incomes(db, user, ofType.and(i -> month(i, thisMonth)))));
        data.addProperty("last_month_payment", sum(incomes(db, user, ofType.and(i -> month(i, lastMonth)))));
        JsonArray todays = incomes(db, user, ofType.and(i -> str(i, "create_time").startsWith(today.toString())));
        data.addProperty("today_payment", String.valueOf(todays.size()));
        data.addProperty("today_payment_share", sum(todays));
        JsonArray yesterdays = incomes(db, user, ofType.and(i -> str(i, "create_time").startsWith(yesterday)));
        data.addProperty("yesterday_payment", String.valueOf(yesterdays.size()));
        data.addProperty("yesterday_share", sum(yesterdays));
        return data;
    }

    private static boolean month(JsonObject income, String month) {
        return str(income, "create_time").startsWith(month);
    }

    private static JsonArray incomes(JsonObject db, JsonObject user, Predicate<JsonObject> filter) {
        JsonArray result = new JsonArray();
        for (JsonElement each : list(db, "incomes")) {
            JsonObject income = each.getAsJsonObject();
            if (str(income, "user_id").equals(str(user, "id")) && filter.test(income)) {
                result.add(income.deepCopy());
            }
        }
        return result;
    }

    private static String sum(JsonArray incomes) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement income : incomes) {
            try {
                total = total.add(new BigDecimal(str(income.getAsJsonObject(), "rebate")));
            } catch (NumberFormatException e) {
                // A bad rebate counts as nothing.
            }
        }
        return total.toPlainString();
    }
}
