/*
 * Wraps a kotlinx LocalDate so two instances are equal, and hash alike, exactly when their dates
 * are equal.
 */
package app.core4;

import kotlinx.datetime.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformDate {

  public final LocalDate localDate;

  public PlatformDate(LocalDate localDate) {
    // A null date is rejected here, so equals and hashCode can rely on the field being set.
    Intrinsics.checkNotNullParameter(localDate, "localDate");
    this.localDate = localDate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == (Object)o) {
      return true;
    } else if (!(o instanceof PlatformDate)) {
      return false;
    } else {
      PlatformDate thisVal = (PlatformDate)this;
      PlatformDate other = (PlatformDate)o;
      if (!Intrinsics.areEqual(thisVal.localDate, other.localDate)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Uses the date's own hash so it stays consistent with equals, which compares only this field.
    int hash = this.localDate.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "PlatformDate(localDate=" + this.localDate + ")";
  }
}
