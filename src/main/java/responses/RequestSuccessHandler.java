/*
 * Reads a post-metadata JSON reply in one of two shapes, graphql.shortcode_media or an items
 * array, into the downloader's video URL, thumbnail and title fields. An empty video URL shows the
 * sheet in its no-data state; otherwise a background thread measures the file in megabytes and
 * posts a SheetUpdateTask to the UI thread.
 */
package responses;

import com.android.volley.Response;
import com.taltatia.pintolisttwainlabs.AllDownloader;

import components.SheetUpdateTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind 21: the Instagram post metadata (?__a=1). A video goes to the download sheet; a post
 * without one shows the sheet's "no data" state.
 */
public class RequestSuccessHandler implements Response.Listener<JSONObject> {
    private final AllDownloader activity;
    public final int kind;

    public RequestSuccessHandler(AllDownloader activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The opt getters return null or "" instead of throwing, so a missing level falls through
        // to the next shape.
        JSONObject media = response.optJSONObject("graphql") != null
                ? response.optJSONObject("graphql").optJSONObject("shortcode_media") : null;
        if (media != null) {
            activity.videoUrl = media.optString("video_url");
            activity.thumbnailUrl = media.optString("display_url");
            JSONArray edges = media.optJSONObject("edge_media_to_caption") == null ? null
                    : media.optJSONObject("edge_media_to_caption").optJSONArray("edges");
            // The first caption edge's text wins; with no edges the media's title is used, which
            // is "" when absent.
            activity.videoTitle = edges != null && edges.length() > 0
                    ? edges.optJSONObject(0).optJSONObject("node").optString("text") : media.optString("title");
        } else if (response.optJSONArray("items") != null && response.optJSONArray("items").length() > 0) {
            JSONObject item = response.optJSONArray("items").optJSONObject(0);
            JSONArray videos = item.optJSONArray("video_versions");
            activity.videoUrl = videos != null && videos.length() > 0 ? videos.optJSONObject(0).optString("url") : "";
            JSONObject images = item.optJSONObject("image_versions2");
            JSONArray candidates = images == null ? null : images.optJSONArray("candidates");
            activity.thumbnailUrl = candidates != null && candidates.length() > 0 ? candidates.optJSONObject(0).optString("url") : "";
            activity.videoTitle = item.optJSONObject("caption") == null ? "" : item.optJSONObject("caption").optString("text");
        } else {
            // Neither shape matched: only the URL is cleared, so thumbnail and title keep any
            // earlier values.
            activity.videoUrl = "";
        }
        if (activity.videoUrl.isEmpty()) {
            activity.showDownloadSheet();
        } else {
            new Thread(() -> {
                // 2 is the megabyte size shown when the length lookup throws.
                int length = 2;
                try {
                    // Integer division: a 2,500,000-byte file shows as 2, and anything under
                    // 1,000,000 bytes as 0.
                    length = helpers.FileUtils.getContentLength(activity.videoUrl) / 1000000;
                } catch (Exception ignored) {
                }
                activity.runOnUiThread(new SheetUpdateTask(activity, activity.thumbnailUrl, activity.videoTitle, length, activity.videoUrl, 0));
            }).start();
        }
    }
}
