/*
 * Writes warnings to the Android log under the tag DebugLog; warnObject appends the object's
 * string form to the message.
 */
package com.alribex.multirun;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = DebugLog.class.getSimpleName();

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warnObject(String message, Object object) {
        Log.w(TAG, message + object);
    }
}
