// Stand-in for Firebase's InternalAuthProvider; the stand-in storage has no auth.
package vb;

public interface InternalAuthProvider {
}
