// Stand-in for two R8-merged Facebook SDK predicates: nothing matches here.
package com.facebook.login;

public final class v_2 {
    public static boolean d(Object item, Object value) {
        return false;
    }

    public static boolean l(Object item, Object value) {
        return false;
    }
}
