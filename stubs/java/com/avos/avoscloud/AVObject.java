/*
 * Stand-in for the unserved LeanCloud SDK: one record of the local store (a class name, an id and
 * its fields). save() puts it into the store AVQuery reads.
 */
package com.avos.avoscloud;

import java.util.HashMap;
import java.util.Map;

public class AVObject {

    private final String className;
    private final String objectId;
    private final Map<String, Object> fields = new HashMap<>();

    public AVObject(String className, String objectId) {
        this.className = className;
        this.objectId = objectId;
    }

    public void put(String key, Object value) {
        fields.put(key, value);
    }

    public void save() {
        AVQuery.STORE.put(AVQuery.key(className, objectId), this);
    }

    public boolean getBoolean(String key) {
        Object value = fields.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public String getString(String key) {
        Object value = fields.get(key);
        return value == null ? null : value.toString();
    }
}
