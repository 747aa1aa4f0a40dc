/*
 * Wraps a kotlinx LocalDateTime with equality and hashing based solely on that value.
 */
package app.core4;

import kotlinx.datetime.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformDateTime {

  public final LocalDateTime localDateTime;

  public PlatformDateTime(LocalDateTime localDateTime) {
    // No null check here, unlike PlatformDate; a null value still passes equals through areEqual
    // but makes hashCode throw NullPointerException.
    this.localDateTime = localDateTime;
  }

  @Override
  public boolean equals(Object o) {
    if (this == (Object)o) {
      return true;
    } else if (!(o instanceof PlatformDateTime)) {
      return false;
    } else {
      PlatformDateTime thisVal = (PlatformDateTime)this;
      PlatformDateTime other = (PlatformDateTime)o;
      if (!Intrinsics.areEqual(thisVal.localDateTime, other.localDateTime)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Delegates to the wrapped value so equal instances hash alike.
    int hash = this.localDateTime.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "PlatformDateTime(localDateTime=" + this.localDateTime + ")";
  }
}
