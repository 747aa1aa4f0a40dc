/*
 * Pairs a root file with a list of segment files and gives the pair value equality, a hash and a
 * readable string form. Both references are stored as given. equals and hashCode are built from
 * the same two fields, so they stay consistent.
 */
package filepath;

import app.domain.StringBuilders;

import java.io.File;
import java.util.List;

import np.Intrinsics;

/**
 * A root file together with the path segments below it.
 */
public final class FilePathComponents {
  public final File root;
  public final List<File> segments;

  /**
   * The caller's list reference is stored as-is, and its element type is widened by an unchecked
   * cast. Later changes to that list show through segments and change hashCode.
   */
  public FilePathComponents(File root, List<? extends File> segments) {
    this.root = root;
    this.segments = (List<File>) segments;
  }

  @Override
  public final String toString() {
    // The text starts with "FilePathComponents(root=<root>, segments=".
    // StringBuilders.appendAndClose then adds segments and the closing ')'.
    return StringBuilders.appendAndClose(new StringBuilder("FilePathComponents(root=").append(root).append(", segments="), segments, ')');
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any object that is not a FilePathComponents, including null, returns false here.
    if (!(o instanceof FilePathComponents)) {
      return false;
    }
    FilePathComponents other = (FilePathComponents) o;
    File otherRoot = other.root;
    // Equality needs both root and segments to pass the Intrinsics.a check against the other
    // instance's fields. The root check runs first.
    if (!Intrinsics.a(root, otherRoot)) {
      return false;
    }
    if (!Intrinsics.a(segments, other.segments)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 * root hash + segments hash. Both fields must be non-null here, or a
    // NullPointerException is thrown.
    int result = root.hashCode() * 31;
    return segments.hashCode() + result;
  }
}
