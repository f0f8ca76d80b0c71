// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (R8-renamed), as a marker.
package app.sources;

public interface IFaceSource {
}
