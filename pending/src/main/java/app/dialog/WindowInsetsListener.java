/*
 * Applies window insets while an action mode bar is on screen. It moves the bar below the system
 * window insets by setting its top, left and right margins, and it manages a status guard view
 * whose height matches that top margin. The guard is created lazily, added to the sub-decor,
 * coloured for a light or dark status bar, and visible only while the bar is shown. When the guard
 * takes the top inset and the action mode is not an overlay, the top inset passed on becomes 0;
 * the result then goes to ViewCompat's default inset handling.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;

import content.ContextCompat;

import eco.getgreen.R;

import java.lang.reflect.Method;

import view.OnApplyWindowInsetsListener;
import view.ViewCompat;
import view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final AppCompatDelegateImpl host;

    public WindowInsetsListener(AppCompatDelegateImpl host) {
        this.host = host;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Captured before any change so the end of the method can tell whether the top inset was
        // rewritten.
        int oldTopInset = insets.getSystemWindowInsetTop();
        AppCompatDelegateImpl host = this.host;
        int newTopInset = insets.getSystemWindowInsetTop();
        View actionModeView = host.mActionModeView;
        boolean showStatusGuard;
        // Keeps the action mode bar below the status bar and draws a guard view behind it.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) host.mActionModeView.getLayoutParams();
            boolean updateLayoutParams = true;
            if (host.mActionModeView.isShown()) {
                // Both scratch rects are created together on first use and reused on later calls,
                // so only mTempRect1 needs a null check.
                if (host.mTempRect1 == null) {
                    host.mTempRect1 = new Rect();
                    host.mTempRect2 = new Rect();
                }
                Rect insetsRect = host.mTempRect1;
                Rect localInsets = host.mTempRect2;
                insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup subDecor = host.mSubDecor;
                // computeFitSystemWindows is reached by reflection; if the handle is null or the
                // call throws, insetsRect keeps the raw insets copied above and is used as-is.
                Method computeFitSystemWindows = ViewUtils.sComputeFitSystemWindowsMethod;
                if (computeFitSystemWindows != null) {
                    try {
                        computeFitSystemWindows.invoke(subDecor, insetsRect, localInsets);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                // When the root insets are null, the guard's side margins fall back to 0.
                WindowInsetsCompat rootInsets = ViewCompat.Api23Impl.getRootWindowInsets(host.mSubDecor);
                int rootLeftInset;
                if (rootInsets == null) {
                    rootLeftInset = 0;
                } else {
                    rootLeftInset = rootInsets.getSystemWindowInsetLeft();
                }
                int rootRightInset;
                if (rootInsets == null) {
                    rootRightInset = 0;
                } else {
                    rootRightInset = rootInsets.getSystemWindowInsetRight();
                }
                boolean marginsChanged;
                // Example: insets of left 0, top 63 and right 0 against margins of 0/0/0 set
                // topMargin to 63 and flag a change; the same insets on the next call leave
                // marginsChanged false.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    marginsChanged = false;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    marginsChanged = true;
                }
                Context context = host.mContext;
                // A guard is created only for a positive top inset. It starts GONE (8) and is
                // added as the last child of the sub-decor with MATCH_PARENT (-1) width, a height
                // equal to the new top margin, and gravity 51 (TOP | LEFT).
                if (top > 0 && host.mStatusGuard == null) {
                    host.mStatusGuard = new View(context);
                    host.mStatusGuard.setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    params.leftMargin = rootLeftInset;
                    params.rightMargin = rootRightInset;
                    host.mSubDecor.addView(host.mStatusGuard, -1, params);
                } else {
                    View guard = host.mStatusGuard;
                    if (guard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = layoutParams.topMargin;
                        // An existing guard gets new layout params only when its height or side
                        // margins differ, which avoids needless relayout.
                        if (height != topMargin || guardParams.leftMargin != rootLeftInset || guardParams.rightMargin != rootRightInset) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeftInset;
                            guardParams.rightMargin = rootRightInset;
                            host.mStatusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View statusGuard = host.mStatusGuard;
                showStatusGuard = statusGuard != null;
                // The colour is set only while the guard is not VISIBLE, so a guard that was just
                // created is always coloured before it is shown.
                if (showStatusGuard && statusGuard.getVisibility() != 0) {
                    View guard = host.mStatusGuard;
                    // 0x2000: the status bar is drawn in light mode.
                    boolean lightStatusBar = (ViewCompat.Api16Impl.getWindowSystemUiVisibility(guard) & 0x2000) != 0;
                    int color;
                    if (lightStatusBar) {
                        color = ContextCompat.Api23Impl.getColor(context, R.color.abc_decor_view_status_guard_light);
                    } else {
                        color = ContextCompat.Api23Impl.getColor(context, R.color.abc_decor_view_status_guard);
                    }
                    guard.setBackgroundColor(color);
                }
                // When the action mode is not an overlay, the guard covers the status bar area, so
                // the top inset is consumed and children receive 0.
                if (!host.mOverlayActionMode && showStatusGuard) {
                    newTopInset = 0;
                }
                // The bar's params are reapplied only if its margins just changed.
                updateLayoutParams = marginsChanged;
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                showStatusGuard = false;
            } else {
                updateLayoutParams = false;
                showStatusGuard = false;
            }
            if (updateLayoutParams) {
                host.mActionModeView.setLayoutParams(layoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        View guardView = host.mStatusGuard;
        if (guardView != null) {
            // This runs on every path, so the guard is VISIBLE only when the bar is shown and GONE
            // otherwise.
            guardView.setVisibility(showStatusGuard ? 0 : 8);
        }
        // The insets are rebuilt only when the top was zeroed; left, right and bottom stay as they
        // were.
        if (oldTopInset != newTopInset) {
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTopInset, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return ViewCompat.onApplyWindowInsets(v, insets);
    }
}
