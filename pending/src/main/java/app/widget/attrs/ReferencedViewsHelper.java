/*
 * A ConstraintLayout helper view that can push its own visibility and elevation onto other views
 * in the same parent. e reads two flags from the layout attributes. When the view is attached to a
 * ConstraintLayout, onAttachedToWindow copies its visibility to each view it finds there and adds
 * its elevation to that view's translationZ. setElevation and setVisibility call the base method c
 * after storing the new value.
 */
package app.widget.attrs;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import gq.n_2;

public abstract class ReferencedViewsHelper extends androidx.constraintlayout.widget.a_2 {
    public boolean applyElevation;
    public boolean applyVisibility;

    @Override
    public final void e(AttributeSet attributeSet) {
        super.e(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes =
                    getContext().obtainStyledAttributes(attributeSet, n_2.b);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 13) {
                    this.applyElevation = true;
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With both flags false the parent is never looked up; a parent that is not a
        // ConstraintLayout also leaves every view unchanged.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent != null && (parent instanceof ConstraintLayout)) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.h; i++) {
                    View view = constraintLayout.g.get(this.g[i]);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Adds rather than sets, so each attach stacks again: elevation 4 on a
                        // view at translationZ 2 gives 6, and a second attach gives 10. Zero or
                        // negative elevation is skipped.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        c();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        c();
    }

    protected ReferencedViewsHelper() {
        super(null);
    }
}
