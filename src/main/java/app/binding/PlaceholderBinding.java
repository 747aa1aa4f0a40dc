/*
 * Implements the binding interface with no views; getRoot always returns null.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
