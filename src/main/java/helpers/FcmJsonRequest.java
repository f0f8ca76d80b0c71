/*
 * Adds the FCM headers to a Volley JSON request. Method, url, body and listeners pass straight to
 * JsonObjectRequest, and kind records which of the two senders built it.
 */
package helpers;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norroro.social.network.allinone.Lite;

import facebook.lite.facebook.messenger.social.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The FCM push request of Lite.sendCallNotification (kind 0) and sendChatNotification (kind 1):
 * a JSON POST carrying the server key of R.string.fcm_server_key.
 */
public class FcmJsonRequest extends JsonObjectRequest {
    public final int kind;

    public FcmJsonRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener, int kind) {
        super(method, url, body, listener, errorListener);
        this.kind = kind;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on every call and replaces Volley's default headers. The key is read
        // from resources on each request, so Lite.appContext must be set before any request is
        // sent.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "key=" + Lite.appContext.getString(R.string.fcm_server_key));
        return headers;
    }
}
