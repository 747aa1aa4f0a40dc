/*
 * Reacts to the keyboard on the login screen. When the keyboard opens, the OAuth container is
 * measured to its natural height, animated from zero up to that height, and the sign-in button is
 * made visible. When it closes, the container is animated from its current height back to zero and
 * the button is hidden. Both directions use the fragment's animation duration.
 */
package agency.five.getgreen.androidApp.screen.login

import agency.five.getgreen.androidApp.observer.KeyboardEventListener
import android.view.View
import androidx.core.view.isVisible
import extensions.animate
import extensions.invisible

class LogInKeyboardEventListener(
    private val fragment: LogInFragment,
    viewProvider: RootViewAccessor
) : KeyboardEventListener(viewProvider) {

    override fun onKeyboardOpened() {
        with(fragment.requireBinding()) {
            val duration = fragment.animationDuration.value.toLong()
            oauthContainer.apply {
                val parentView = parent as View
                // Exact parent width with unspecified height yields the container's full content
                // height even while it is collapsed; the parent must be a View or the cast throws.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parentView.width, View.MeasureSpec.EXACTLY
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    parentView.height, View.MeasureSpec.UNSPECIFIED
                )

                measure(widthSpec, heightSpec)
            }
            oauthContainer.animate(0, oauthContainer.measuredHeight, duration, null)

            with(fragment.binding!!) {
                // Posting defers the visibility change until the button's queued work, including
                // the current layout pass, has run.
                signInButton.post {
                    signInButton.isVisible = true
                }
            }
        }
    }

    override fun onKeyboardClosed() {
        fragment.run {
            val oauthContainer = requireBinding().oauthContainer
            oauthContainer.animate(
                oauthContainer.height,
                0,
                animationDuration.value.toLong(),
                null
            )

            binding!!.signInButton.invisible()
        }
    }
}
