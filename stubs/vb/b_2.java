// Stand-in for Firebase's InternalAuthProvider (obfuscated name); the stand-in storage has no auth.
package vb;

public interface b_2 {
}
