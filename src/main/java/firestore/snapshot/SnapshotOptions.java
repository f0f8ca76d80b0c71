package firestore.snapshot;

import model.SnapshotTarget;

/** Options made of a flag and an optional target; {@link #DEFAULT} has the flag off and no target. */
public final class SnapshotOptions {
  /**
   * Shared instance with metadata changes not excluded and no target.
   */
  public static final SnapshotOptions DEFAULT = new SnapshotOptions(false);

  public final boolean excludeMetadataChanges;
  public final SnapshotTarget target;

  public SnapshotOptions(boolean excludeMetadataChanges) {
    this.excludeMetadataChanges = excludeMetadataChanges;
    // Every instance built here has a null target, so equality then rests on the flag alone.
    target = null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SnapshotOptions that = (SnapshotOptions) o;
    if (excludeMetadataChanges != that.excludeMetadataChanges) {
      return false;
    }
    return target != null ? target.equals(that.target) : that.target == null;
  }

  @Override
  public int hashCode() {
    int result = (excludeMetadataChanges ? 1 : 0);
    result = 31 * result + (target != null ? target.value.hashCode() : 0);
    return result;
  }
}
