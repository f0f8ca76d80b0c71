/*
 * A started service that does no work until the user swipes the app's task away. At that point it
 * deletes the child keyed by Lite.pendingText from both the chat and the video connection tables
 * in Firebase Realtime Database, then stops itself.
 */
package com.norroro.social.network.allinone.strangerscalling;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.norroro.social.network.allinone.Lite;

import facebook.lite.facebook.messenger.social.R;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class ClearAppService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ClearService", "Service Destroyed");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClearService", "Service Started");
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {

        Log.e("ClearService", "END");
        DatabaseReference chatTableRef = FirebaseDatabase.getInstance().getReference().child(getString(R.string.connection_chat_table_name));
        DatabaseReference videoTableRef = FirebaseDatabase.getInstance().getReference().child(getString(R.string.connection_table_name));

        // Remove this user's entries from both tables when the app is swiped away
        try {
            videoTableRef.child(Lite.pendingText).setValue(null);
        } catch (Exception e) {
        }
        // The separate try blocks let the chat entry still be removed if the video table call
        // throws.
        try {
            chatTableRef.child(Lite.pendingText).setValue(null);
        } catch (Exception e) {
        }
        // Ends the service once both removals have been requested.
        stopSelf();
    }


}
