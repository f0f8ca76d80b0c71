// Stand-in for Room's InvalidationTracker (R8-renamed copy).
package c2;

public class i_2 {
    public m_2 database = new m_2();
    public final java.util.concurrent.atomic.AtomicBoolean pendingRefresh = new java.util.concurrent.atomic.AtomicBoolean();
    public final p.f_2 observerMap = new p.f_2();
    public Refresher g = new Refresher();

    public boolean ensureInitialization() {
        // Checks only that an open helper exists, not Room's open and initialised state.
        return database.c != null;
    }

    public static class Refresher {
        public void d() {
        }
    }
}
