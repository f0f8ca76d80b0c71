// Stand-in for Firebase Realtime Database's utilities TreeNode (SDK internal).
package util;

public class TreeNode {
    public final java.util.Map<Object, Object> children = new java.util.HashMap<>();
}
