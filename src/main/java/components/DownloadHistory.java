package components;

import helpers.FileUtils;

import java.util.ArrayList;

/** The files downloaded so far, from the download folder. */
public final class DownloadHistory {
    private DownloadHistory() {
    }

    public static ArrayList getItems() {
        return FileUtils.getSavedFiles();
    }
}
