package com.business.wanglibao.mode.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

/**
 * JSON to beans and back. The data may be a JSON string or what Gson already parsed (a map or a
 * list); bad data gives null.
 */
public class MyGsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T getBeanByJson(Object data, Class<T> clazz) {
        try {
            return gson.fromJson(jsonOf(data), clazz);
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return null;
        }
    }

    public static <T> T getBeanListByJson(Object data, TypeToken<T> typeToken) {
        try {
            return gson.fromJson(jsonOf(data), typeToken.getType());
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return null;
        }
    }

    /**
     * Reads the list under "data" of a page object {"current_page":..,"data":[..]}.
     */
    public static <T> T getBeanListByData(Object pageData, TypeToken<T> typeToken) {
        try {
            JsonObject page = gson.fromJson(jsonOf(pageData), JsonObject.class);
            return page == null ? null : gson.fromJson(page.get("data"), typeToken.getType());
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return null;
        }
    }

    public static Object getJsonData(Object data, Class<?> clazz) {
        return getBeanByJson(data, clazz);
    }

    private static String jsonOf(Object data) {
        return data instanceof String ? (String) data : gson.toJson(data);
    }
}
