// Stand-in for an okhttp response callback (R8-renamed SDK internal); plain body.
package c4;

public class a_2 {
    public void b() {
    }
}
