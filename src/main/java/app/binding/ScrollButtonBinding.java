/*
 * Holds a ScrollView root and one submit Button; the constructor only stores them, and getRoot
 * returns the ScrollView through the field scrollView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollButtonBinding implements ViewBinding {
    public final ScrollView scrollView;
    public final Button submitButton;

    public ScrollButtonBinding(ScrollView scrollView, Button submitButton) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }
}
