/*
 * Listener for the host delegate's action mode bar animation: c() makes the bar visible and asks
 * its parent View to reapply insets, while a() pins alpha at 1, detaches itself from mFadeAnim and
 * then clears that field.
 */
package app.dialog;

import android.view.View;

import view.ViewCompat;

public final class AnimatorListener extends np.i_2 {
    public final AppCompatDelegateImpl host;

    public AnimatorListener(AppCompatDelegateImpl host) {
        this.host = host;
    }

    @Override
    public final void c() {
        this.host.mActionModeView.setVisibility(0);
        if (this.host.mActionModeView.getParent() instanceof View) {
            ViewCompat.Api20Impl.requestApplyInsets((View) this.host.mActionModeView.getParent());
        }
    }

    @Override
    public final void a() {
        this.host.mActionModeView.setAlpha(1.0f);
        this.host.mFadeAnim.setListener(null);
        this.host.mFadeAnim = null;
    }
}
