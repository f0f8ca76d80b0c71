// Stand-in for Room's InvalidationTracker.ObserverWrapper (R8-renamed copy); plain body.
package c2;

public class h_2 {
    public void notifyByTableInvalidStatus(java.util.Set<Integer> invalidatedTableIds) {
    }
}
