/*
 * Holds the views of one pinned-record row. The constructor leaves every field null, and
 * PinnedRecordAdapter.onCreateViewHolder fills them by view id right after construction.
 */
package app.pinnedlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView websiteView;
    public TextView dateView;
    public ImageView optionView;
    public LinearLayout layoutView;
    public View nullAdView;
    public ImageView thumbnailView;

    public LinkViewHolder(View view) {
        super(view);
    }
}
