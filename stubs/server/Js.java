package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Small JSON helpers for the stand-in server: building answers and reading the seed.
 */
final class Js {
    private Js() {
    }

    /** An object from key/value pairs: o("code", 200, "msg", "ok"). A null value is kept as JSON null. */
    static JsonObject o(Object... keyValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            json.add((String) keyValues[i], el(keyValues[i + 1]));
        }
        return json;
    }

    static JsonArray a(Collection<?> values) {
        JsonArray array = new JsonArray();
        if (values != null) {
            for (Object value : values) {
                array.add(el(value));
            }
        }
        return array;
    }

    static JsonElement el(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Character) return new JsonPrimitive((Character) value);
        if (value instanceof Collection) return a((Collection<?>) value);
        if (value instanceof Map) {
            JsonObject json = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.add(String.valueOf(entry.getKey()), el(entry.getValue()));
            }
            return json;
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    // ---- reading (seed) ----

    static String str(JsonObject json, String key, String fallback) {
        JsonElement value = json == null ? null : json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    static int num(JsonObject json, String key, int fallback) {
        JsonElement value = json == null ? null : json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }

    static long lng(JsonObject json, String key, long fallback) {
        JsonElement value = json == null ? null : json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsLong();
    }

    static double dbl(JsonObject json, String key, double fallback) {
        JsonElement value = json == null ? null : json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsDouble();
    }

    static boolean bool(JsonObject json, String key, boolean fallback) {
        JsonElement value = json == null ? null : json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsBoolean();
    }

    static JsonObject obj(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value == null || !value.isJsonObject() ? null : value.getAsJsonObject();
    }

    static List<JsonObject> objs(JsonObject json, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement value = json == null ? null : json.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (item.isJsonObject()) list.add(item.getAsJsonObject());
            }
        }
        return list;
    }

    static List<String> strs(JsonObject json, String key) {
        List<String> list = new ArrayList<>();
        JsonElement value = json == null ? null : json.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (!item.isJsonNull()) list.add(item.getAsString());
            }
        }
        return list;
    }

    static List<Long> longs(JsonObject json, String key) {
        List<Long> list = new ArrayList<>();
        JsonElement value = json == null ? null : json.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (!item.isJsonNull()) list.add(item.getAsLong());
            }
        }
        return list;
    }
}
