// Stand-in for the Facebook SDK's ModelManager init task (R8-merged into this package; not an emoji2 class).
package androidx.emoji2.text;

public class p_2 implements Runnable {
    public p_2(int kind) {
    }

    @Override
    public void run() {
    }
}
