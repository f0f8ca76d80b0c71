// Stand-in for Firebase Realtime Database's Query internals (repo and path), as the SDK-internal setValue runnable reads them.
package database;

public class Query {
    public core.Repository repo;
    public core.Repo path;
}
