package errors;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.taltatia.pintolisttwainlabs.AllDownloader;

/** Kind 20: the Instagram metadata request failed, so the sheet shows its "no data" state. */
public class RequestErrorHandler implements Response.ErrorListener {
    private final AllDownloader activity;
    public final int kind;

    public RequestErrorHandler(AllDownloader activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AllDownloader", "instagram request failed: " + error);
        if (!activity.isFinishing()) {
            activity.showDownloadSheet();
        }
    }
}
