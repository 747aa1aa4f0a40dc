/*
 * Defines WelcomeViewState as an Outcome subtype whose one case, Transient, carries a single
 * boolean with value semantics.
 */
package app.welcome2;

import app.core5.Outcome;
import app.domain.StringBuilders;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WelcomeViewState extends Outcome {

  public static final class Transient extends WelcomeViewState {
    public final boolean isTransient;

    public Transient(boolean isTransient) {
      this.isTransient = isTransient;
    }

    @Override
    public final @NotNull String toString() {
      // The text starts with "Transient(isTransient=" and goes to StringBuilders.appendSuffixed
      // together with the flag and ')'.
      return StringBuilders.appendSuffixed(new StringBuilder("Transient(isTransient="), isTransient, ')');
    }

    @Override
    public final int hashCode() {
      // 1 when transient, 0 otherwise
      int hash = isTransient ? 1 : 0;
      return hash != 0 ? 1 : hash;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
      if(this == other) {
        return true;
      } else if(!(other instanceof WelcomeViewState.Transient)) {
        return false;
      } else {
        WelcomeViewState.Transient otherState = (WelcomeViewState.Transient)other;
        // Equality depends only on the flag, so Transient(true) equals any other Transient(true)
        // and both hash to 1, which keeps hashCode consistent with equals.
        return isTransient == otherState.isTransient;
      }
    }
  }
}
