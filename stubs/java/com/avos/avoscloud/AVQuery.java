/*
 * Stand-in for the unserved LeanCloud SDK (a cloud store, which can't be had here): queries answer
 * from a local in-memory store, empty unless something puts records in it, on the main thread; no
 * record gives done(null, AVException).
 */
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AVQuery<T extends AVObject> {

    static final Map<String, AVObject> STORE = new ConcurrentHashMap<>();

    private final String className;

    public AVQuery(String className) {
        this.className = className;
    }

    static String key(String className, String objectId) {
        return className + "/" + objectId;
    }

    @SuppressWarnings("unchecked")
    public void getInBackground(String objectId, GetCallback<T> callback) {
        T object = (T) STORE.get(key(className, objectId));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (object != null) {
                callback.done(object, null);
            } else {
                callback.done(null, new AVException("no " + className + " object with id " + objectId));
            }
        });
    }
}
