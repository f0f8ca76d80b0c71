/*
 * Keeps a lazily created singleton, built under double-checked locking on a volatile field so that
 * other threads see it fully constructed. Each logging method returns at once unless enabled is
 * true, formats varargs with Locale.ENGLISH, and writes under the FirebasePerformance tag at the
 * matching Android log level. Building the logger also creates the shared CallbackHub with kind 0
 * if it does not exist yet.
 */
package performance;

import android.util.Log;

import java.util.Locale;

/** Wraps {@link Log} methods to prevent logging unless performance logging has been enabled. */
public final class PerfLogger {
  public static volatile PerfLogger instance;

  /**
   * Starts off, so every method is silent until a caller sets it to true.
   */
  public boolean enabled = false;
  public final CallbackHub config;

  public PerfLogger() {
    CallbackHub hub;
    // Locking on the CallbackHub class keeps two loggers created at the same time from each making
    // their own hub.
    synchronized (CallbackHub.class) {
      if (CallbackHub.instance == null) {
        CallbackHub.instance = new CallbackHub(0);
      }
      hub = CallbackHub.instance;
    }
    config = hub;
  }

  public static PerfLogger getInstance() {
    if (instance == null) {
      synchronized (PerfLogger.class) {
        if (instance == null) {
          instance = new PerfLogger();
        }
      }
    }
    return instance;
  }

  public void debug(String message) {
    if (!enabled) {
      return;
    }
    config.getClass();
    Log.d("FirebasePerformance", message);
  }

  public void debugFormat(String message, Object... varArgs) {
    if (!enabled) {
      return;
    }
    // The fixed English locale keeps number formatting the same on every device, so "%.1f" with
    // 1.5 gives "1.5" rather than "1,5".
    String msg = String.format(Locale.ENGLISH, message, varArgs);
    config.getClass();
    Log.d("FirebasePerformance", msg);
  }

  public void error(String message, Object... varArgs) {
    if (!enabled) {
      return;
    }
    String msg = String.format(Locale.ENGLISH, message, varArgs);
    config.getClass();
    Log.e("FirebasePerformance", msg);
  }

  public void info(String message, Object... varArgs) {
    if (!enabled) {
      return;
    }
    String msg = String.format(Locale.ENGLISH, message, varArgs);
    config.getClass();
    Log.i("FirebasePerformance", msg);
  }

  public void warn(String message) {
    if (!enabled) {
      return;
    }
    config.getClass();
    Log.w("FirebasePerformance", message);
  }

  public void warnFormat(String message, Object... varArgs) {
    if (!enabled) {
      return;
    }
    String msg = String.format(Locale.ENGLISH, message, varArgs);
    config.getClass();
    Log.w("FirebasePerformance", msg);
  }
}
