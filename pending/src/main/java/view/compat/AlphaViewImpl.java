package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

import viewbase.AlphaViewBase;

/**
 * Compatibility implementations of getTransitionAlpha/setTransitionAlpha,
 * falling back to the plain view alpha.
 */
public class AlphaViewImpl extends AlphaViewBase {

    // Cleared once the platform method turns out to be missing.
    public static boolean useTransitionAlpha = true;

    /**
     * This tries the platform transition alpha first. After one NoSuchMethodError the static flag
     * stays false, so every instance reads the plain alpha from then on.
     */
    @SuppressLint("NewApi")
    public float getTransitionAlpha(View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    public void setTransitionAlpha(View view, float alpha) {
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        // This is also reached right after the first failure, so the alpha is still applied.
        view.setAlpha(alpha);
    }

}
