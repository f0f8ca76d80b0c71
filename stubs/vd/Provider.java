// Stand-in for Firebase's component Provider.
package vd;

public interface Provider {
    Object get();
}
