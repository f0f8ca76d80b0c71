/*
 * Binds one row per entry of the shared Lite.fileModels list, and getItemCount reads the size from
 * that same list, so any change to the list needs a notify call before the next layout. Each row
 * shows the file name and a details line whose parts are joined with " · ".
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.models.FileModel;

import facebook.lite.facebook.messenger.social.R;

/** Kind 0: the saved downloads (Lite.fileModels) with date, size, type and duration. */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {
    public final int kind;
    /** The screen that shows the list. */
    public Object host;

    public FileAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The list is untyped, so each element is cast here, and an element that is not a
        // FileModel throws ClassCastException during the bind.
        FileModel file = (FileModel) Lite.fileModels.get(position);
        holder.name.setText(file.getName());
        String details = file.getDate() + " · " + file.getSize() + " · " + file.getType();
        // Duration is added only when it is present and not empty, for example "date · 4 MB · mp4"
        // becomes "date · 4 MB · mp4 · 00:45" for a clip and stays unchanged when getDuration is
        // null or "".
        if (file.getDuration() != null && !file.getDuration().isEmpty()) {
            details += " · " + file.getDuration();
        }
        holder.details.setText(details);
    }

    @Override
    public int getItemCount() {
        return Lite.fileModels.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView details;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.file_name);
            details = view.findViewById(R.id.file_details);
        }
    }
}
