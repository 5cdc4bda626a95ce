/*
 * Stand-in for the unserved LeanCloud SDK: one record of the cloud store, read field by field.
 */
package com.avos.avoscloud;

import java.util.HashMap;
import java.util.Map;

public class AVObject {

    final Map<String, Object> fields = new HashMap<>();

    public boolean getBoolean(String key) {
        Object value = fields.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public String getString(String key) {
        Object value = fields.get(key);
        return value == null ? null : value.toString();
    }
}
