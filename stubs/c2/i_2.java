// Stand-in for Room's InvalidationTracker (R8-renamed copy).
package c2;

public class i_2 {
    public m_2 d = new m_2();
    public final java.util.concurrent.atomic.AtomicBoolean e = new java.util.concurrent.atomic.AtomicBoolean();
    public final p.f_2 i = new p.f_2();
    public Refresher g = new Refresher();

    public boolean a() {
        return d.c != null;
    }

    public static class Refresher {
        public void d() {
        }
    }
}
