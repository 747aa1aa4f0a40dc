package suggested

import app.core5.Outcome
import app.domain.Action

/**
 * The interstitial's states: the action it offers, or none left to offer.
 */
sealed class SuggestedActionViewState : Outcome() {
    class Loaded(@JvmField val action: Action) : SuggestedActionViewState()

    /**
     * A single instance: no action is left to offer.
     */
    object Empty : SuggestedActionViewState()
}
