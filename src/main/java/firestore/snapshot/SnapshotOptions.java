package firestore.snapshot;

import model.SnapshotTarget;

/** Options of a document write: a merge flag and an optional field mask; {@link #DEFAULT} has merge off and no mask. */
public final class SnapshotOptions {
  /**
   * Shared instance that overwrites the whole document: no merge and no field mask.
   */
  public static final SnapshotOptions DEFAULT = new SnapshotOptions(false);

  public final boolean merge;
  public final SnapshotTarget fieldMask;

  public SnapshotOptions(boolean merge) {
    this.merge = merge;
    // Every instance built here has a null field mask, so equality then rests on the flag alone.
    fieldMask = null;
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
    if (merge != that.merge) {
      return false;
    }
    return fieldMask != null ? fieldMask.equals(that.fieldMask) : that.fieldMask == null;
  }

  @Override
  public int hashCode() {
    int result = (merge ? 1 : 0);
    result = 31 * result + (fieldMask != null ? fieldMask.value.hashCode() : 0);
    return result;
  }
}
