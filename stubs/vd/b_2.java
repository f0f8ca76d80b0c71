// Stand-in for Firebase's component Provider (obfuscated name).
package vd;

public interface b_2 {
    Object get();
}
