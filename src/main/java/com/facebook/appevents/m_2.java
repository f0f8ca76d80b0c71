package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference helper (merged by R8 into this package): every value lives in the
 * "lite-shared-pref" file that Lite also reads directly.
 */
public final class m_2 {
    private m_2() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("lite-shared-pref", Context.MODE_PRIVATE);
    }

    public static boolean n(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean m(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void H(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int q(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void I(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String t(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /** A list stored as one comma-separated string (e.g. "trial_detail": end time in ms first). */
    public static String[] l(Context context, String key) {
        return t(context, key).split(",");
    }

    public static void K(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void J(long value, Context context, String key) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** Firestore's ServerTimestamps.getLocalWriteTime (merged here by R8): the pending write time. */
    public static com.google.protobuf.Timestamp r(protos.FirestoreValue value) {
        return (com.google.protobuf.Timestamp) ((protos.FirestoreValue.MapValue) value.value).getFieldsMap().get("__local_write_time__").value;
    }

    /** Firestore's ServerTimestamps.getPreviousValue (merged here by R8); null when there is none. */
    public static protos.FirestoreValue s(protos.FirestoreValue value) {
        return ((protos.FirestoreValue.MapValue) value.value).getFieldsMap().get("__previous_value__");
    }

    /** Firestore's Preconditions.checkNotNull (merged here by R8). */
    public static Object e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Kotlin's addSuppressed. */
    public static void d(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
