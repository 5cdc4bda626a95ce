/*
 * Launches activities from the given context, optionally with a Serializable under "data_key1" and
 * a string under "data_key2" for the started screen to read.
 */
package com.business.wanglibao.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Starts screens; data goes in the extras "data_key1" and "data_key2".
 */
public class SkipUtil {

    private final Context context;

    private SkipUtil(Context context) {
        this.context = context;
    }

    public static SkipUtil getInstance(Context context) {
        // Each call makes a new instance that keeps only the context passed in.
        return new SkipUtil(context);
    }

    public void startNewActivity(Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    public void startNewActivityWithData(Class<?> clazz, Serializable data) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("data_key1", data);
        context.startActivity(intent);
    }

    public void startNewActivityWithDataAndTitle(Class<?> clazz, Serializable data, String second) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("data_key1", data);
        intent.putExtra("data_key2", second);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, which gets the result.
     */
    public void startNewActivityWithDataForResult(Class<?> clazz, Serializable data, int requestCode) {
        Intent intent = new Intent(context, clazz);
        // Only an Activity can receive a result, so the context is cast; any other context throws
        // ClassCastException.
        intent.putExtra("data_key1", data);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
