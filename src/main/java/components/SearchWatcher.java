/*
 * Refilters the downloader's list each time the search text changes. Names are matched
 * case-insensitively against the full activity.items list, and the adapter gets a new list to
 * show.
 */
package components;

import android.text.Editable;
import android.text.TextWatcher;

import com.taltatia.pintolisttwainlabs.AllDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/** Filters the download history by the search box text as the user types. */
public class SearchWatcher implements TextWatcher {
    private final AllDownloader activity;

    public SearchWatcher(AllDownloader activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // ROOT locale keeps lower-casing the same on every device; an empty query matches every
        // name, because contains("") is true.
        String query = s.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList shown = new ArrayList();
        // Filtering always starts from the full list, so deleting characters widens the results
        // again.
        for (Object item : activity.items) {
            if (((File) item).getName().toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(item);
            }
        }
        // Only the adapter's list is replaced; activity.items stays whole for the next keystroke.
        activity.adapter.items = shown;
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
