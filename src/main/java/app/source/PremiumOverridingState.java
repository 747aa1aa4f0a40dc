/*
 * Immutable pair of booleans, override and isPremium, with value-based toString, equals and
 * hashCode.
 */
package app.source;


public final class PremiumOverridingState {
    public final boolean override;
    public final boolean isPremium;

    public PremiumOverridingState(boolean override, boolean isPremium) {
        this.override = override;
        this.isPremium = isPremium;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PremiumOverridingState(override=").append(override).append(", isPremium=").append(isPremium).append(')').toString();
    }

    @Override
    public final int hashCode() {
        int i = override ? 1 : 0;
        // Computes override*31 + isPremium, so the four states hash to 0, 1, 31 and 32, e.g.
        // (true, false) gives 31.
        return (isPremium ? 1 : 0) + (i * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof PremiumOverridingState)) {
            return false;
        }
        PremiumOverridingState premiumOverridingState = (PremiumOverridingState) other;
        return this.override == premiumOverridingState.override && this.isPremium == premiumOverridingState.isPremium;
    }
}
