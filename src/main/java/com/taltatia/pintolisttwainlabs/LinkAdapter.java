/*
 * RecyclerView adapter for saved links. Each row shows host, URL, a "Saved" date and an optional
 * thumbnail decoded from stored bytes. Its row, thumbnail and option button each get a
 * LinkClickListener carrying the row position and a kind of 0, 1 or 2. The owner must set items,
 * context and bottomSheet on these public fields before attaching the adapter, as PinnedActivity
 * does.
 */
package com.taltatia.pintolisttwainlabs;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import components.LinkClickListener;
import components.LinkViewHolder;
import components.PinnedLink;

import facebook.lite.facebook.messenger.social.R;

import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Adapter for the pinned links list
 */
public class LinkAdapter extends RecyclerView.Adapter {

    /**
     * Holds PinnedLink objects; getItemCount reads it directly, so it must be non-null once the
     * adapter is attached.
     */
    public List items;
    public Context context;
    public BottomSheetDialog bottomSheet;
    public String linkTitle;
    public int selectedPosition;
    public FirebaseAnalytics analytics;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        LinkViewHolder holder = (LinkViewHolder) viewHolder;

        holder.websiteText.setText(((PinnedLink) items.get(position)).hostName);

        holder.linkText.setText(((PinnedLink) items.get(position)).url);
        holder.dateText.setText("Saved " + ((PinnedLink) items.get(position)).savedOn);
        byte[] image = ((PinnedLink) items.get(position)).image;
        // Rows without stored bytes skip setImageBitmap, so a recycled holder keeps whatever image
        // it showed before.
        if (image != null) {
            holder.thumbnail.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        }

        // Reset to GONE first because holders are recycled; a holder that last bound the final row
        // would otherwise keep its spacer visible.
        holder.spacer.setVisibility(View.GONE);
        /**Show the extra spacer view only below the last item*/
        if (position == items.size() - 1) {
            holder.spacer.setVisibility(View.VISIBLE);
        }
        // Looked up from context on every bind, so context must be set before the first bind.
        analytics = FirebaseAnalytics.getInstance(context);

        // Each listener keeps the position from bind time; if rows shift through inserts or
        // removals without a rebind, it acts on the old index.
        LinkClickListener listener = new LinkClickListener(this, position, 0);
        holder.itemLayout.setOnClickListener(listener);

        holder.thumbnail.setOnClickListener(new LinkClickListener(this, position, 1));
        /**Respose when use click the option*/
        LinkClickListener optionListener = new LinkClickListener(this, position, 2);
        holder.optionButton.setOnClickListener(optionListener);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_link_adapter, parent, false);
        LinkViewHolder holder = new LinkViewHolder(v);
        holder.linkText = v.findViewById(R.id.link);
        holder.websiteText = v.findViewById(R.id.website);
        holder.dateText = v.findViewById(R.id.date);
        holder.spacer = v.findViewById(R.id.nulladd);
        RelativeLayout mainLayout = v.findViewById(R.id.mainlyout);
        holder.optionButton = v.findViewById(R.id.option);
        holder.itemLayout = v.findViewById(R.id.layout);
        holder.thumbnail = v.findViewById(R.id.thumnailimg);

        return holder;
    }

}
