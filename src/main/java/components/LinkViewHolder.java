/*
 * Holds the views of one pinned-link row as public fields. The constructor only hands the row view
 * to RecyclerView.ViewHolder and looks nothing up, so every field stays null until it is assigned
 * from outside.
 */
package components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of LinkAdapter; the adapter fills the fields from activity_link_adapter. */
public class LinkViewHolder extends RecyclerView.ViewHolder {
    public TextView linkText;
    public TextView websiteText;
    public TextView dateText;
    public View spacer;
    public ImageView optionButton;
    public ImageView thumbnail;
    public LinearLayout itemLayout;

    public LinkViewHolder(View itemView) {
        super(itemView);
    }
}
