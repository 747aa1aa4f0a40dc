package app.binding;

import android.view.View;

/**
 * Binding with no views at all.
 */
public final class PlaceholderBinding implements b6.a_2 {
    @Override
    public final View getRoot() {
        // Always returns null, so callers must not use this root as a view.
        return null;
    }
}
