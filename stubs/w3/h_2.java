// Stand-in for Firestore's AbstractStream.StreamObserver (R8-renamed): e = the stream.
package w3;

public class h_2 {
    public Object e;
}
