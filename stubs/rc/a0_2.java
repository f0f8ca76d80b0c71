// Stand-in for the R8-renamed receiver of a value that WorkRunnable kind 18 posts: e(value) takes the value
// carried by ae.b_2. Nothing in the app posts one; e does nothing.
package rc;

public class a0_2 {
    public void e(Object value) {
    }
}
