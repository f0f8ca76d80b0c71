package helpers;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/** The downloaded files in <external storage>/LiteDownloader/ and their display texts. */
public final class FileUtils {
    private FileUtils() {
    }

    public static File getDownloadDir() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/LiteDownloader/");
    }

    /** The files of the download folder (none when it does not exist). */
    public static ArrayList getSavedFiles() {
        ArrayList<File> files = new ArrayList<>();
        File[] list = getDownloadDir().listFiles();
        if (list != null) {
            for (File file : list) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1f KB", kb);
        }
        return String.format(Locale.US, "%.1f MB", kb / 1024.0);
    }

    /** "Video", "Image" or "File" by the file's extension. */
    public static String getFileType(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        if (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv") || name.endsWith(".webm")) {
            return "Video";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".webp")) {
            return "Image";
        }
        return "File";
    }

    /** A video's length as "m:ss", or "" when it cannot be read. */
    public static String getVideoDuration(Context context, File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long seconds = ms == null ? 0 : Long.parseLong(ms) / 1000;
            return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
        } catch (Exception e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Files other than videos have no duration. */
    public static String getFileDuration(File file) {
        return "";
    }

    /** The size in bytes that the server gives for a url (-1 when unknown). */
    public static int getContentLength(String url) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        try {
            connection.setRequestMethod("HEAD");
            return connection.getContentLength();
        } finally {
            connection.disconnect();
        }
    }
}
