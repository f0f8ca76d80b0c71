// Stand-in for Firestore's ExponentialBackoff (R8-renamed) and its last attempt time.
package sd;

public class m_2 {
    public long lastAttemptTime;
}
