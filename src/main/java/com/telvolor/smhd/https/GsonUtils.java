package com.telvolor.smhd.https;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Writes each object's fields in name order, the order in which a device lists a class's
     * fields; a plain JVM lists them in declaration order. BaseObServer reads its tag from the end
     * of this text, e.g. the Result of {"Data":…,"Message":"…","Result":"1"}.
     */
    public static String GsonString(Object object) {
        return gson.toJson(byName(gson.toJsonTree(object)));
    }

    private static JsonElement byName(JsonElement element) {
        if (element.isJsonObject()) {
            TreeMap<String, JsonElement> fields = new TreeMap<>();
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                fields.put(field.getKey(), byName(field.getValue()));
            }
            JsonObject sorted = new JsonObject();
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                sorted.add(field.getKey(), field.getValue());
            }
            return sorted;
        }
        if (element.isJsonArray()) {
            JsonArray sorted = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                sorted.add(byName(item));
            }
            return sorted;
        }
        return element;
    }
}
