/*
 * Overrides each transition method of ViewTransitionBase with a direct call to the View method of
 * the same name. Unlike the flag-based classes, nothing catches NoSuchMethodError here, so a
 * platform without a method throws when it is called.
 */
package view.compat;

import android.graphics.Matrix;
import android.view.View;

/**
 * Implementations of <code>ViewTransitionBase</code> that call the View methods directly.
 */
public final class ViewTransitionImpl extends ViewTransitionBase {

    @Override
    public final void setTransitionVisibility(View v, int visibility) {
        v.setTransitionVisibility(visibility);
    }

    @Override
    public final float getTransitionAlpha(View v) {
        return v.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View v, float alpha) {
        v.setTransitionAlpha(alpha);
    }

    @Override
    public final void transformMatrixToGlobal(View v, Matrix m) {
        v.transformMatrixToGlobal(m);
    }

    @Override
    public final void transformMatrixToLocal(View v, Matrix m) {
        v.transformMatrixToLocal(m);
    }
	
	@Override
    public final void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        // The four bounds go to the View exactly as given, with no ordering check at this point.
        v.setLeftTopRightBottom(left, top, right, bottom);
    }
	
}
