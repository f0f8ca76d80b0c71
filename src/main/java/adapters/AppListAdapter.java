/*
 * Shows each configured item from the given list as a coloured tile with an optional remote icon
 * and a name. A tap goes through openItem, which records usage, logs a click event and then routes
 * the item to its app, a game web view, a Chrome tab or the in-app web view. openItem is static
 * and takes its own Context, so other screens can open an item the same way without an adapter.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.models.ModelApp;
import com.norroro.social.network.allinone.utils.ItemType;

import facebook.lite.facebook.messenger.social.R;
import facebook.lite.facebook.messenger.social.activities.ChromeCustomTab;
import facebook.lite.facebook.messenger.social.activities.GameWebview;

import java.util.List;

/** Icon and name of each app, game or site; a tap opens it and records its use. */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppHolder> {
    public final Context context;
    public final List<ModelApp> apps;

    public AppListAdapter(Context context, List<ModelApp> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        ModelApp app = apps.get(position);
        holder.name.setText(app.getAppName());
        // Any failure to parse the configured colour, including a missing one, falls back to grey
        // instead of breaking the bind.
        try {
            holder.icon.setBackgroundColor(Color.parseColor(app.getBackgroundColor()));
        } catch (Exception e) {
            holder.icon.setBackgroundColor(Color.GRAY);
        }
        // Holders are recycled, so the empty case must clear the image; otherwise a previous row's
        // icon would stay on this tile.
        if (app.getAppIconUrl() == null || app.getAppIconUrl().isEmpty()) {
            // No icon: the tile shows the app's own colour.
            holder.icon.setImageDrawable(null);
        } else {
            Glide.with(context).load(app.getAppIconUrl()).apply(new RequestOptions().placeholder(R.drawable.app_placeholder)).into(holder.icon);
        }
        // The position is read at tap time with getAdapterPosition, not the bound index, so the
        // logged position follows inserts and moves; it is -1 (NO_POSITION) while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> openItem(context, app, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, and the bind path is only reached when this count is above
        // zero.
        return apps == null ? 0 : apps.size();
    }

    /**
     * Opens an item the way its config says: a launcher item starts its app (or its store page),
     * a game opens GameWebview, a site opens a Chrome tab when its browserType is "chrome" and the
     * in-app web view otherwise.
     */
    public static void openItem(Context context, ModelApp app, int position) {
        // Usage and the click event are recorded before dispatch, so they are logged for every
        // type, including launcher items that return early.
        Lite.recordAppUsage(app);
        // A missing item type is treated as OTHERS, which ends in the Chrome tab or web view
        // branch.
        ItemType type = app.getItemType() == null ? ItemType.OTHERS : app.getItemType();
        // The position is sent as a string, so the third tile logs "2".
        Lite.logClickEvent(app.getAppName(), type.name(), String.valueOf(position));
        if (type == ItemType.LAUNCHER) {
            Lite.openOrInstallApp(context, app.getAppUrl(), "home");
            return;
        }
        // The extras carry the whole item config to whichever screen opens it, and they are built
        // only for items that are not launcher items.
        Bundle extras = new Bundle();
        extras.putString("url", app.getAppUrl());
        extras.putInt("landscape", app.getLandscape());
        extras.putString("backgroundColor", app.getBackgroundColor());
        extras.putString("progressBarIcon", app.getAppIconUrl());
        extras.putString("executableJavaScript", app.getExecutableJavaScript());
        extras.putString("isBannerAdEnabled", app.getIsBannerAdEnabled());
        extras.putString("itemType", type.name());
        if (type == ItemType.GAME) {
            context.startActivity(new Intent(context, GameWebview.class).putExtras(extras));
        } else if ("chrome".equals(app.getBrowserType())) {
            context.startActivity(new Intent(context, ChromeCustomTab.class).putExtras(extras));
        } else {
            Lite.openWebview(context, app.getAppUrl(), extras);
        }
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public AppHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.ivAppIcon);
            name = view.findViewById(R.id.tvAppName);
        }
    }
}
