// Stand-in for Firestore's model.DatabaseId.
package model;

import java.util.Objects;

/**
 * Unlike Firestore's DatabaseId, this stub has no compareTo ordering.
 */
public final class DatabaseId {
    public final String projectId;
    public final String databaseName;

    public DatabaseId(String projectId, String databaseName) {
        this.projectId = projectId;
        this.databaseName = databaseName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseId && projectId.equals(((DatabaseId) o).projectId) && databaseName.equals(((DatabaseId) o).databaseName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(projectId, databaseName);
    }
}
