// Stand-in for Firebase Realtime Database's setValue completion callback (R8-renamed into this package).
package com.facebook.internal;

public class w_2 {
    public final core.Repository repository;
    public final core.Repo path;
    public final long writeId;
    public final util.WriteListener listener;

    public w_2(core.Repository repository, core.Repo path, long writeId, util.WriteListener listener) {
        this.repository = repository;
        this.path = path;
        this.writeId = writeId;
        this.listener = listener;
    }
}
