// Stand-in for Firebase Firestore's UserData.ParseAccumulator (R8-merged under this name): the field
// mask (e) and the field transforms (f) gathered while parsing a write.
package com.facebook.internal;

import java.util.ArrayList;
import java.util.HashSet;

public final class a_2 {
    public final HashSet e = new HashSet();
    public final ArrayList f = new ArrayList();

    public a_2(int source, int kind) {
    }
}
