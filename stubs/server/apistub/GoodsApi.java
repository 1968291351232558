package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import static apistub.ApiServer.list;
import static apistub.ApiServer.str;

/**
 * The stand-in's goods endpoints: a good's detail by origin_id (images, description, shop,
 * scores, comments, share texts, whether the user collected it), collecting it on and off, and
 * queueing it for auto-send.
 */
class GoodsApi {
    private final ApiServer api;

    GoodsApi(ApiServer api) {
        this.api = api;
    }

    void register() {
        JsonObject db = api.db;
        api.route("/api/goods/detail", false, (params, user) -> {
            JsonObject detail = find(db, params).deepCopy();
            detail.addProperty("collected", user != null && list(db, "collections").contains(key(user, params)) ? "1" : "0");
            return detail;
        });
        api.route("/api/goods/collect", true, (params, user) -> {
            find(db, params);
            JsonArray collections = list(db, "collections");
            JsonPrimitive key = key(user, params);
            boolean collected = !collections.remove(key);
            if (collected) {
                collections.add(key);
            }
            JsonObject data = new JsonObject();
            data.addProperty("collected", collected ? "1" : "0");
            return data;
        });
        api.route("/api/goods/auto_send", true, (params, user) -> {
            JsonObject good = find(db, params);
            JsonObject task = new JsonObject();
            task.addProperty("user_id", str(user, "id"));
            task.addProperty("origin_id", str(good, "origin_id"));
            task.addProperty("type", params.get("type"));
            list(db, "auto_send").add(task);
            task = task.deepCopy();
            task.addProperty("msg", "已加入自动发单");
            return task;
        });
    }

    private static JsonPrimitive key(JsonObject user, Map<String, String> params) {
        return new JsonPrimitive(str(user, "id") + ":" + params.get("origin_id"));
    }

    private static JsonObject find(JsonObject db, Map<String, String> params) throws ApiServer.ApiError {
        for (JsonElement good : list(db, "goods")) {
            if (str(good.getAsJsonObject(), "origin_id").equals(params.get("origin_id"))) {
                return good.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(1, "商品已下架");
    }
}
