// Stand-in for an R8-merged Handler.Callback (kind 2: Material SnackbarManager's timeout handler)
package com.google.android.gms.common.internal;

public class m_2 implements android.os.Handler.Callback {

    public m_2(Object owner, int kind) {
    }

    public boolean handleMessage(android.os.Message message) { return false; }
}
