/*
 * Handles the two buttons of a pinned record's options dialog. Kind 0 deletes the record at the
 * adapter's selectedPosition from the database and from the shown list; any other kind shares that
 * record's link through the system chooser. Both paths read the adapter's records and
 * selectedPosition, so PinnedItemClickListener must set selectedPosition to a valid index before
 * this listener runs, or get throws.
 */
package app.pinnedlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.activities.PinnedRecordListActivity;
import com.norroro.social.network.allinone.models.PinToListRecord;

import data.PinnedRecordDao;

import java.util.List;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Picks the action in onClick: 0 deletes, every other value shares.
     */
    public final int kind;
    public final PinnedRecordAdapter adapter;

    public DialogActionListener(PinnedRecordAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {

                PinnedRecordAdapter owner = adapter;

                Bundle bundle = new Bundle();
                // The bundle is empty, so only the event name is logged.
                owner.analytics.logEvent("delete_from_list", bundle);

                // Deletes the selected record from the database by its link
                PinnedRecordDao dao = Lite.database.pinToListDao();
                int selected = owner.selectedPosition;
                List records = owner.records;
                // The link is read before the list entry is removed below. Reversing the order
                // would target the next record, or run past the end.
                String link = ((PinToListRecord) records.get(selected)).getLink();
                dao.deleteByLink(link);


                // selectedPosition is an int, so this calls remove by index, not by object.
                records.remove(owner.selectedPosition);
                // These notifications go to the activity's static adapter, not to owner. They
                // refresh this list only when that field refers to the same adapter.
                PinnedRecordListActivity.adapter.notifyItemRemoved(owner.selectedPosition);
                PinnedRecordListActivity.adapter.notifyDataSetChanged();

                Toast.makeText(owner.context, "Deleted from your List", Toast.LENGTH_SHORT).show();
                // After the last record is removed, the activity's empty placeholder is shown. It
                // is not hidden again here.
                if (records.size() < 1) {
                    PinnedRecordListActivity.emptyView.setVisibility(View.VISIBLE);
                }
                owner.dialog.hide();
                return;
            }
            default: {

                PinnedRecordAdapter owner = adapter;

                Bundle bundle = new Bundle();
                owner.analytics.logEvent("share_from_list", bundle);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Only the selected record's link is shared, as plain text.
                intent.putExtra(Intent.EXTRA_TEXT, ((PinToListRecord) owner.records.get(owner.selectedPosition)).getLink());
                Intent chooser = Intent.createChooser(intent, "Share...");
                owner.context.startActivity(chooser);
                return;
            }
        }
    }
}
