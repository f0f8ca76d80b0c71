// Stand-in for Firebase Realtime Database's core.Path (SDK internal).
package core;

public class Repo {
    public final java.util.List<String> segments = new java.util.ArrayList<>();

    public java.util.List<String> toWire() {
        return segments;
    }

    public Repo affectedPath() {
        return this;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
