/*
 * Adapts the saved-links list for a RecyclerView. Each row shows a record's link, title and a
 * "Saved … ago" age, plus an icon loaded with Glide. Each row also gets three
 * PinnedItemClickListener instances: open, thumbnail and options. records, dialog, context and
 * selectedPosition are public fields set from outside and read by the listener classes. records
 * must be set before getItemCount is first called, and context before binding. selectedPosition is
 * written by the options listener and read by DialogActionListener.
 */
package app.pinnedlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norroro.social.network.allinone.models.PinToListRecord;

import data.TimeAgo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import facebook.lite.facebook.messenger.social.R;

import java.util.Date;
import java.util.List;

public final class PinnedRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must hold PinToListRecord items; every reader casts its elements, so any other type fails at
     * bind or click time.
     */
    public List records;
    public BottomSheetDialog dialog;
    public Context context;
    public int selectedPosition;
    public FirebaseAnalytics analytics;

    @Override
    public final int getItemCount() {
        return records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder linkViewHolder = (LinkViewHolder) holder;
        TextView websiteView = linkViewHolder.websiteView;
        List records = this.records;
        websiteView.setText(((PinToListRecord) records.get(position)).getLink());
        String title = ((PinToListRecord) records.get(position)).getTitle();
        linkViewHolder.titleView.setText(title);
        StringBuilder builder = new StringBuilder("Saved ");
        long savedAt = ((PinToListRecord) records.get(position)).getDate();
        // The record's date is subtracted from Date.getTime(), so it is treated as epoch
        // milliseconds.
        long elapsed = new Date().getTime() - savedAt;
        StringBuffer buffer = new StringBuffer();
        // The result depends on the order of TimeAgo.durations. Example: with durations 86,400,000
        // and 3,600,000 ms, an elapsed time of 7,200,000 ms gives 0 for the first (skipped) and 2
        // for the second. The text becomes "2 " + the second unit name + "s ago".
        int unitIndex = 0;
        // Appends the first unit that fits at least once into the elapsed time
        while (true) {
            List unitDurations = TimeAgo.durations;
            if (unitIndex >= unitDurations.size()) {
                break;
            }
            long count = elapsed / (Long) unitDurations.get(unitIndex);
            if (count <= 0L) {
                unitIndex++;
                continue;
            }
            buffer.append(count);
            buffer.append(" ");
            buffer.append((String) TimeAgo.unitNames.get(unitIndex));
            // Adds a plural "s" for every count other than 1.
            buffer.append(count != 1L ? "s" : "");
            buffer.append(" ago");
            break;
        }
        // The buffer stays empty when no unit fits: elapsed is shorter than every duration, or
        // negative for a future date. That case falls back to "0 seconds ago". Every result starts
        // with "Saved ".
        String savedText = builder.append("".equals(buffer.toString()) ? "0 seconds ago" : buffer.toString()).toString();
        linkViewHolder.dateView.setText(savedText);
        // The placeholder shows while Glide loads, and is also used directly when there is no icon
        // URL.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.app_placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        String appIconUrl = ((PinToListRecord) records.get(position)).getAppIconUrl();
        Context context = this.context;
        ImageView thumbnailView = linkViewHolder.thumbnailView;
        // For a null or empty URL, Glide is never called and the placeholder is set straight away.
        if (appIconUrl != null && !((PinToListRecord) records.get(position)).getAppIconUrl().isEmpty()) {
            Glide.with(context).as(Drawable.class).load(((PinToListRecord) records.get(position)).getAppIconUrl()).apply(options).into(thumbnailView);
        } else {
            thumbnailView.setImageDrawable(context.getDrawable(R.drawable.app_placeholder));
        }
        // The nulladd view is hidden on every row.
        linkViewHolder.nullAdView.setVisibility(View.GONE);
        // Refreshed on each bind. DialogActionListener logs through this field, and it is set by
        // the time any row exists to tap.
        this.analytics = FirebaseAnalytics.getInstance(context);
        // New listeners are created on each bind, carrying the position of this bind.
        PinnedItemClickListener openListener = new PinnedItemClickListener(this, position, 0);
        linkViewHolder.layoutView.setOnClickListener(openListener);
        thumbnailView.setOnClickListener(new PinnedItemClickListener(this, position, 1));
        PinnedItemClickListener optionsListener = new PinnedItemClickListener(this, position, 2);
        linkViewHolder.optionView.setOnClickListener(optionsListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.activity_link_adapter, group, false);
        LinkViewHolder linkViewHolder = new LinkViewHolder(view);
        linkViewHolder.titleView = (TextView) view.findViewById(R.id.link);
        linkViewHolder.websiteView = (TextView) view.findViewById(R.id.website);
        linkViewHolder.dateView = (TextView) view.findViewById(R.id.date);
        linkViewHolder.nullAdView = view.findViewById(R.id.nulladd);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.mainlyout);
        linkViewHolder.optionView = (ImageView) view.findViewById(R.id.option);
        linkViewHolder.layoutView = (LinearLayout) view.findViewById(R.id.layout);
        linkViewHolder.thumbnailView = (ImageView) view.findViewById(R.id.thumnailimg);
        return linkViewHolder;
    }
}
