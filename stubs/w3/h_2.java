// Stand-in for Firestore's AbstractStream.StreamObserver (R8-renamed) and its stream.
package w3;

public class h_2 {
    public Object stream;
}
