/*
 * Abstract base for the action bar that getSupportActionBar hands out. Subclasses supply display
 * options, menu, visibility, title, progress and a themed context. Optional features such as menu
 * key handling, an icon, an expanded view and action modes default to off, returning false or
 * null. The nested LayoutParams carries a gravity beside the margins for views placed in the bar.
 */
package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

import actionmode.ActionMode;

public abstract class DelegateBase {
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = 0;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Reads gravity from the first entry of the styled attribute set and falls back to 0
            // when it is absent; recycle returns the TypedArray for reuse.
            TypedArray a = c.obtainStyledAttributes(attrs, j4.a_2.l);
            this.gravity = a.getInt(0, 0);
            a.recycle();
        }

        public LayoutParams() {
            // -2 is WRAP_CONTENT for both sizes; 8388627 is Gravity.START | CENTER_VERTICAL.
            super(-2, -2);
            this.gravity = 8388627;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            // Copies only the size from a plain LayoutParams, so gravity keeps its initial value
            // of 0.
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.MarginLayoutParams) source);
            this.gravity = source.gravity;
        }
    }

    public interface Callback {
        void onCallback();
    }

    public abstract void collapseActionView();

    public abstract int getDisplayOptions();

    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean hasIcon() {
        return false;
    }

    public abstract void invalidateMenu();

    public abstract boolean isShowing();

    public boolean isTitleHidden() {
        return false;
    }

    public void onConfigurationChanged() {
    }

    public abstract void onDestroyed();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    public abstract void setHomeAsUpEnabled(boolean homeAsUpEnabled);

    public abstract void setIndeterminateProgress(boolean indeterminate);

    public abstract void setShowingTitle(boolean showingTitle);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void showProgress(boolean isVisible);

    public abstract Context getThemedContext();

    public ActionMode startActionMode(AppCompatDelegateImpl.ActionModeCallbackWrapperV9 callback) {
        return null;
    }
}
