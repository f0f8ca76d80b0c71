/*
 * File inputs get a chooser that combines a get-content picker for any file type with a camera
 * capture into a fresh photo file; the page's callback and the photo's URI are kept on the
 * activity until its result comes back. Page permission requests are handed to the UI thread.
 */
package webclients;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import app.task.MultiTask;
import facebook.lite.facebook.messenger.social.activities.AppWebview;

import java.io.File;

/**
 * AppWebview's chrome client (kind 1): answers a page's file input with a chooser of files and the camera (result code 1 in AppWebview), and
 * grants a page's camera or microphone request only where the user has given the app that permission (MultiTask kind 28).
 */
public class ChromeClient extends WebChromeClient {
    public final AppWebview activity;
    public final int kind;

    public ChromeClient(AppWebview activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A still-pending callback is answered with null first, since a WebView whose callback is
        // never answered will not open another chooser.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = filePathCallback;
        // Cleared so that a failed camera setup leaves no stale path from an earlier pick.
        activity.imagePath = null;
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File photo = AppWebview.createImageFile(activity);
            // The authority is the package name plus ".fileprovider" and has to match the provider
            // declared for the app, or getUriForFile throws.
            Uri photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
            activity.imagePath = photoUri.toString();
            camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (Exception e) {
            // Without a photo file the camera entry is dropped and only the document picker is
            // offered.
            camera = null;
        }
        Intent content = new Intent(Intent.ACTION_GET_CONTENT);
        content.addCategory(Intent.CATEGORY_OPENABLE);
        content.setType("*/*");
        Intent chooser = Intent.createChooser(content, "Choose a file");
        if (camera != null) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        // Returning true tells the WebView that the app will answer filePathCallback itself.
        activity.startActivityForResult(chooser, 1);
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        activity.runOnUiThread(new MultiTask(request, 28));
    }
}
