/*
 * Lists the caller's files, one per row, showing each file's name and a line with its formatted
 * size and last-modified day. The list is raw and owned by the caller, and it is read on every
 * bind and count, so any change to it needs a notify call to show.
 */
package adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import facebook.lite.facebook.messenger.social.R;

import helpers.FileUtils;

import java.io.File;
import java.util.ArrayList;

/** The download history rows: file name, size and date. */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.Holder> {
    private final Context context;
    public ArrayList items;

    public DownloadAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each element must be a File; anything else throws ClassCastException here.
        File file = (File) items.get(position);
        holder.name.setText(file.getName());
        // length() and lastModified() return 0 for a file that no longer exists, so a deleted file
        // shows the size FileUtils formats for 0 and the epoch day.
        holder.details.setText(FileUtils.formatFileSize(file.length()) + " · "
                + DateFormat.format("dd MMM yyyy", file.lastModified()));
    }

    @Override
    public int getItemCount() {
        // Unlike AppListAdapter, this adapter has no null check, so items must be non-null.
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView details;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.download_name);
            details = view.findViewById(R.id.download_details);
        }
    }
}
