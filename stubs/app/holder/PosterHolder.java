// Stand-in for Firebase Realtime Database's Repo (renamed): its event poster.
package app.holder;

public class PosterHolder {
    public Object poster;
}
