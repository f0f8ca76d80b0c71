// Stand-in for a Firebase continuation type (obfuscated name).
package mb;

import com.google.android.gms.tasks.Continuation;

public interface k_2 extends Continuation {
}
