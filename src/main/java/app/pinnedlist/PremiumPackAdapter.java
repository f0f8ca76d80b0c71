/*
 * Renders each pack from the billing SkuDetails list into a pack card with a title, a description
 * and the text from details.a() in the price view. The views are looked up on every bind through
 * an anonymous ViewHolder. A tap passes this adapter and the row position to MoreItemClickListener
 * with kind 1, which tells it apart from the kind 0 that MoreAppsAdapter passes.
 */
package app.pinnedlist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import facebook.lite.facebook.messenger.social.R;

/** Premium packs offered outside the premium screen; a tap buys the pack (MoreItemClickListener 1). */
public final class PremiumPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<SkuDetails> skuDetailsList;

    public PremiumPackAdapter(Activity activity, List<SkuDetails> skuDetailsList) {
        this.activity = activity;
        this.skuDetailsList = skuDetailsList;
    }

    @Override
    public int getItemCount() {
        return skuDetailsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent and attachToRoot false, so RecyclerView attaches it
        // with the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pack_card, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkuDetails details = skuDetailsList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvPackName)).setText(details.b.optString("title"));
        ((TextView) holder.itemView.findViewById(R.id.description)).setText(details.b.optString("description"));
        ((TextView) holder.itemView.findViewById(R.id.tvActualPrice)).setText(details.a());
        // The position is captured at bind time, so the listener keeps this index until the row is
        // bound again.
        holder.itemView.setOnClickListener(new MoreItemClickListener(this, position, 1));
    }
}
