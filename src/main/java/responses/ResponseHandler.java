/*
 * Logs whatever reply object it receives at debug level under the sendChatNotification tag;
 * String.valueOf turns a null reply into "null".
 */
package responses;

import android.util.Log;

import app.json.JsonPrinter;

/** Kind 3: logs the FCM reply to Lite.sendChatNotification. */
public class ResponseHandler implements JsonPrinter {
    public final int kind;

    public ResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void printJson(Object message) {
        Log.d("sendChatNotification", String.valueOf(message));
    }
}
