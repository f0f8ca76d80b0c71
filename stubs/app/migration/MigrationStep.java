// Stand-in for androidx.datastore's DataMigrationInitializer migrate step (R8-renamed): the
// migrations to run and the list their clean-ups are collected in.
package app.migration;

import java.util.List;

public class MigrationStep {
    public MigrationStep(List migrations, List cleanUps, Object continuation) {
    }
}
