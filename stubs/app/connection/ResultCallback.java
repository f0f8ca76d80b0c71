// Stand-in for Firebase Realtime Database's RequestResultCallback (renamed).
package app.connection;

public interface ResultCallback {
    void onResult(String errorCode, String errorMessage);
}
