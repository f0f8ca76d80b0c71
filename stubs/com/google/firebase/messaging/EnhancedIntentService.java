// Stand-in for Firebase Messaging's EnhancedIntentService: a started service whose finished work
// stops it (called members only).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The work for this intent is done. */
    public void finishTask(Intent intent) {
        stopSelf();
    }
}
