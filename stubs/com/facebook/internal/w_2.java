// Stand-in for Firebase Realtime Database's setValue completion callback (R8-renamed into this package).
package com.facebook.internal;

public class w_2 {
    public w_2(core.Repository repository, core.Repo path, long writeId, util.WriteListener listener) {
    }
}
