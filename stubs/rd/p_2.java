// Stand-in for Firestore's OnlineStateTracker (R8-renamed): a = online state (1 unknown, 2 online, 3 offline).
package rd;

public class p_2 {
    public int a = 1;
}
