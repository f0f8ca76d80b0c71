package app.json;

import com.android.volley.Response;

import org.json.JSONObject;

/** Hears a JSON reply (a Volley response listener whose reply is printed or logged). */
public interface JsonPrinter extends Response.Listener<JSONObject> {
    void printJson(Object message);

    @Override
    default void onResponse(JSONObject response) {
        printJson(response);
    }
}
