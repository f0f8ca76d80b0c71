/*
 * Writes a failed Volley request's error to the error log under the tag "sendCallNotification"; it
 * neither retries nor tells the user.
 */
package errors;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Kind 3: logs a failed FCM push of Lite.sendCallNotification. */
public class ErrorHandler implements Response.ErrorListener {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("sendCallNotification", "push failed: " + error);
    }
}
