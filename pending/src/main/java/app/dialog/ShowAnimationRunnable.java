/*
 * Shows the action mode popup anchored to the top of the window and then reveals its bar,
 * cancelling any fade still in progress. The bar fades in from alpha 0 only once the sub-decor is
 * installed and laid out; otherwise it appears at full opacity straight away.
 */
package app.dialog;

import android.view.ViewGroup;

import view.ViewCompat;
import view.ViewPropertyAnimatorCompat;

public final class ShowAnimationRunnable implements Runnable {
    public final AppCompatDelegateImpl host;

    public ShowAnimationRunnable(AppCompatDelegateImpl host) {
        this.host = host;
    }

    @Override
    public final void run() {
        AppCompatDelegateImpl host = this.host;
        // Gravity 55 is TOP | FILL_HORIZONTAL, placed with no offset.
        host.mActionModePopup.showAtLocation(host.mActionModeView, 55, 0, 0);
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = host.mFadeAnim;
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.cancel();
        }
        boolean animate = false;
        if (host.mSubDecorInstalled) {
            ViewGroup viewGroup = host.mSubDecor;
            if (viewGroup != null && ViewCompat.Api19Impl.isLaidOut(viewGroup)) {
                animate = true;
            }
        }
        if (animate) {
            host.mActionModeView.setAlpha(0.0f);
            ViewPropertyAnimatorCompat fadeIn = ViewCompat.animate(host.mActionModeView);
            fadeIn.alpha(1.0f);
            host.mFadeAnim = fadeIn;
            // The listener clears mFadeAnim on the host itself, so a later run finds null unless a
            // new fade has started.
            fadeIn.setListener(new np.i_2() {
                @Override
                public final void c() {
                    ShowAnimationRunnable.this.host.mActionModeView.setVisibility(0);
                }

                @Override
                public final void a() {
                    ShowAnimationRunnable.this.host.mActionModeView.setAlpha(1.0f);
                    AppCompatDelegateImpl owner = ShowAnimationRunnable.this.host;
                    owner.mFadeAnim.setListener(null);
                    owner.mFadeAnim = null;
                }
            });
            return;
        }
        host.mActionModeView.setAlpha(1.0f);
        host.mActionModeView.setVisibility(0);
    }
}
