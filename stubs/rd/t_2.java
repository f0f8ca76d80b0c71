// Stand-in for Firestore's AbstractStream.State (R8-renamed).
package rd;

public enum t_2 {
    Initial, Starting, Open, Healthy, Error, Backoff
}
