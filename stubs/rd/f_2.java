// Stand-in for Firestore's ConnectivityMonitor.NetworkStatus (R8-renamed).
package rd;

public enum f_2 {
    REACHABLE, UNREACHABLE
}
