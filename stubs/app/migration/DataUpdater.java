// Stand-in for androidx.datastore's InitializerApi (R8-renamed): updateData.
package app.migration;

public interface DataUpdater {
    void updateData(MigrationStep step);
}
