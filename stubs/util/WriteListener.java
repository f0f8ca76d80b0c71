// Stand-in for Firebase Realtime Database's DatabaseReference.CompletionListener as the SDK internals type it.
package util;

public interface WriteListener {
}
