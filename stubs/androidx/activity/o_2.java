// Stand-in for ComponentActivity's ActivityResultRegistry (R8-merged into androidx.activity's
// package; the served androidx.activity 1.0.0 has no result registry).
package androidx.activity;

public class o_2 extends f.h_2 {
}
