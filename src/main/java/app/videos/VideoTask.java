/*
 * Keeps a list of videos that refresh() replaces from a cached JSON file, parsed by Gson into
 * YVideosAPIResponse. A missing or unreadable file makes d_2.j return "", and refresh then returns
 * early and leaves the current list unchanged. It also leaves the list unchanged when the response
 * has no videos.
 */
package app.videos;

import com.google.gson.Gson;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.models.YVideosAPIResponse;

import java.util.ArrayList;
import java.util.List;

/** Holds the popular videos; refresh() reloads them from the cache file the videos request writes. */
public class VideoTask {
    public static VideoTask instance;

    public final int kind;
    public List videos = new ArrayList();

    public VideoTask(int kind) {
        this.kind = kind;
    }

    public void refresh() {
        String json = com.bumptech.glide.d_2.j(Lite.appContext, "yvideos-mpopular.json");
        if (json.isEmpty()) {
            return;
        }
        // Malformed JSON makes Gson throw, and refresh does not catch that.
        YVideosAPIResponse response = new Gson().fromJson(json, YVideosAPIResponse.class);
        if (response != null && response.videos != null) {
            videos = response.videos;
        }
    }
}
