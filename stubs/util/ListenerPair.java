// Stand-in for Firebase Realtime Database's Pair of value and completion listener (SDK internal).
package util;

public class ListenerPair {
    public Object listener;
}
