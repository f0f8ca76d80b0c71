/*
 * Shows each promoted app from the list as an icon, loaded by Glide with a placeholder, and its
 * name. Rows use a bare anonymous ViewHolder, so both views are looked up again on every bind. A
 * tap hands this adapter and the row position to MoreItemClickListener with kind 0.
 */
package app.pinnedlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norroro.social.network.allinone.models.MoreApp;

import java.util.ArrayList;

import facebook.lite.facebook.messenger.social.R;

/** The promoted apps: icon and name; a tap opens the app or its store page (MoreItemClickListener 0). */
public final class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<MoreApp> apps;

    public MoreAppsAdapter(Context context, ArrayList<MoreApp> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_app_item, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreApp app = apps.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvMoreAppName)).setText(app.getAppname());
        ImageView icon = holder.itemView.findViewById(R.id.ivMoreAppIcon);
        Glide.with(context).load(app.getImageurl()).placeholder(R.drawable.app_placeholder).into(icon);
        // The position is captured at bind time, so if the list changes without a rebind, the
        // listener still holds the old index.
        holder.itemView.setOnClickListener(new MoreItemClickListener(this, position, 0));
    }
}
