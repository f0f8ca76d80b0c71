/*
 * Row and radio clicks both store the holder's current adapter position as the selected pack and
 * redraw the whole list, so the previously selected radio clears.
 */
package listeners;

import android.view.View;

import com.norroro.social.network.allinone.adapters.PremiumPacksAdapter$PackViewHolder;

/** Kind 0 (row) and 1 (radio button): selects the row's pack in the premium list. */
public class PackClickListener implements View.OnClickListener {
    public final PremiumPacksAdapter$PackViewHolder holder;
    public final int kind;

    public PackClickListener(PremiumPacksAdapter$PackViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, reported while the row is being removed or rebound; such
        // taps are ignored.
        if (position != -1) {
            holder.adapter.selectedPosition = position;
            holder.adapter.notifyDataSetChanged();
        }
    }
}
