// Stand-in for Firebase Realtime Database's DatabaseReference internals (SDK-internal setValue runnable).
package database;

public class DatabaseReference extends Query {
}
