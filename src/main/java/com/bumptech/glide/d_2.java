package com.bumptech.glide;

import android.content.Context;

import com.norroro.social.network.allinone.Lite;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's file and event helper (merged by R8 into this package): text files in app-private
 * storage, and analytics events by name.
 */
public final class d_2 {
    private d_2() {
    }

    /** Reads the app-private file fileName; "" when it is missing or unreadable. */
    public static String j(Context context, String fileName) {
        try (InputStream in = context.openFileInput(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** Writes content to the app-private file fileName, replacing it. */
    public static void t(Context context, String content, String fileName) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Firestore's Logger.warn (merged here by R8). */
    public static void h(String tag, String format, int level, Object... args) {
        android.util.Log.w(tag, String.format(format, args));
    }

    /** Firestore's Logger.debug (merged here by R8). */
    public static void g(String tag, String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }

    /** Firestore's Logger.warn without a level (merged here by R8). */
    public static void C(String tag, String format, Object... args) {
        android.util.Log.w(tag, String.format(format, args));
    }

    /** Logs an analytics event with no parameters. */
    public static void q(Context context, String eventName) {
        Lite.logEventName(context, eventName);
    }
}
