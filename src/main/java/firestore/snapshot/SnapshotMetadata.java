/*
 * An immutable pair of flags, for unconfirmed local writes and for cache origin, with value
 * equality on both.
 */
package firestore.snapshot;

/** Metadata about a snapshot, describing the state of the snapshot. */
public final class SnapshotMetadata {
  public final boolean hasPendingWrites;
  public final boolean fromCache;

  public SnapshotMetadata(boolean hasPendingWrites, boolean fromCache) {
    this.hasPendingWrites = hasPendingWrites;
    this.fromCache = fromCache;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SnapshotMetadata)) {
      return false;
    }

    SnapshotMetadata that = (SnapshotMetadata) o;
    return hasPendingWrites == that.hasPendingWrites && fromCache == that.fromCache;
  }

  @Override
  public int hashCode() {
    // Each flag counts as 1 or 0, so (true, true) hashes to 31 * 1 + 1 = 32, (true, false) to 31,
    // (false, true) to 1 and (false, false) to 0, keeping all four cases apart.
    int result = (hasPendingWrites ? 1 : 0);
    result = 31 * result + (fromCache ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SnapshotMetadata{"
        + "hasPendingWrites="
        + hasPendingWrites
        + ", isFromCache="
        + fromCache
        + '}';
  }
}
