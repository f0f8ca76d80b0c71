// Stand-in for Firebase Realtime Database's core.utilities.Tree (R8-renamed into this package).
package com.facebook.internal;

public class m_2 {
    // Unity Ads SCAR holder role (NativeAdListener kind 1): d = ad handler, e = load listener.
    public Object d;
    public Object e;
    // Realtime Database roles (TaskRunnable kind 24): a LogWrapper (v, n) and a transaction Tree
    // node (e = parent, f = TreeNode).
    public Object f = new util.TreeNode();

    public m_2() {
    }

    public m_2(snapshot.ChildKey key, m_2 parent, util.TreeNode node, int kind) {
        this.e = parent;
        this.f = node;
    }

    public boolean v() {
        return false;
    }

    public void n(String message, Throwable error, Object... args) {
    }

    public void q(visitors.AbortVisitor visitor, boolean includeSelf, boolean childrenFirst) {
    }

    public m_2 C(core.Repo path) {
        return this;
    }
}
