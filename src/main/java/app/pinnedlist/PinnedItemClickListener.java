/*
 * Handles taps on a pinned-record row, and PinnedRecordAdapter sets kind for each tap target: 0
 * for the row body, 1 for the thumbnail, any other value for the options icon. Kinds 0 and 1 copy
 * the record's display settings into a Bundle, open its link in the in-app webview, and then ask
 * for the rate dialog. Kind 1 differs only in forcing a white background. The options kind shows
 * the adapter's bottom sheet, stores this row as selectedPosition, and rebinds the activity's
 * static delete and share buttons to DialogActionListener.
 */
package app.pinnedlist;

import android.os.Bundle;
import android.view.View;

import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.activities.PinnedRecordListActivity;
import com.norroro.social.network.allinone.models.PinToListRecord;

public final class PinnedItemClickListener implements View.OnClickListener {
    public final int kind;
    public final PinnedRecordAdapter adapter;
    /**
     * Fixed when the row was bound. It points at the right record only while records is not
     * changed without a rebind.
     */
    public final int position;

    public PinnedItemClickListener(PinnedRecordAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Bundle bundle = new Bundle();
                int index = this.position;
                bundle.putString("executableJavaScript", ((PinToListRecord) adapter.records.get(index)).getExecutableJavaScript());
                bundle.putString("isBannerAdEnabled", ((PinToListRecord) adapter.records.get(index)).getIsBannerAdEnabled());
                // getItemType() is converted with name(), so a null item type throws
                // NullPointerException here.
                bundle.putString("itemType", ((PinToListRecord) adapter.records.get(index)).getItemType().name());
                bundle.putString("backgroundColor", ((PinToListRecord) adapter.records.get(index)).getBackgroundColor());
                // progressBarIcon is added only for a non-null, non-empty icon URL; otherwise the
                // key is absent from the bundle.
                if (((PinToListRecord) adapter.records.get(index)).getAppIconUrl() != null && !((PinToListRecord) adapter.records.get(index)).getAppIconUrl().isEmpty()) {
                    bundle.putString("progressBarIcon", ((PinToListRecord) adapter.records.get(index)).getAppIconUrl());
                }
                bundle.putInt("landscape", 0);
                String link = ((PinToListRecord) adapter.records.get(index)).getLink();
                Lite.openWebview(adapter.context, link, bundle);
                // The rate prompt is requested after each open, once the webview has been
                // launched.
                Lite.showRateUsDialog(adapter.context);
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                int index = this.position;
                bundle.putString("executableJavaScript", ((PinToListRecord) adapter.records.get(index)).getExecutableJavaScript());
                bundle.putString("isBannerAdEnabled", ((PinToListRecord) adapter.records.get(index)).getIsBannerAdEnabled());
                bundle.putString("itemType", ((PinToListRecord) adapter.records.get(index)).getItemType().name());
                // This fixed colour replaces the record's own background colour, which kind 0
                // uses.
                bundle.putString("backgroundColor", "#ffffff");
                if (((PinToListRecord) adapter.records.get(index)).getAppIconUrl() != null && !((PinToListRecord) adapter.records.get(index)).getAppIconUrl().isEmpty()) {
                    bundle.putString("progressBarIcon", ((PinToListRecord) adapter.records.get(index)).getAppIconUrl());
                }
                bundle.putInt("landscape", 0);
                String link = ((PinToListRecord) adapter.records.get(index)).getLink();
                Lite.openWebview(adapter.context, link, bundle);
                Lite.showRateUsDialog(adapter.context);
                return;
            }
            default: {
                boolean showing = adapter.dialog.isShowing();
                int index = this.position;
                // Both branches open the options dialog for the tapped record
                if (!showing) {

                    adapter.dialog.show();
                    ((PinToListRecord) adapter.records.get(index)).getId();
                    // The adapter is shared, so the most recent options tap decides which record
                    // delete and share act on.
                    adapter.selectedPosition = index;

                    // Each options tap installs new listeners on the static buttons, replacing the
                    // earlier ones, so the buttons always act on this adapter.
                    PinnedRecordListActivity.deleteButton.setOnClickListener(new DialogActionListener(adapter, 0));
                    PinnedRecordListActivity.shareButton.setOnClickListener(new DialogActionListener(adapter, 1));
                } else {

                    adapter.dialog.show();
                    ((PinToListRecord) adapter.records.get(index)).getId();
                    adapter.selectedPosition = index;

                    PinnedRecordListActivity.deleteButton.setOnClickListener(new DialogActionListener(adapter, 0));
                    PinnedRecordListActivity.shareButton.setOnClickListener(new DialogActionListener(adapter, 1));
                }
                return;
            }
        }
    }
}
