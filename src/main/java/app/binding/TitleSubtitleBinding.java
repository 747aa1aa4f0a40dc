/*
 * Pairs two TextViews with no layout around them; getRoot returns title itself, so subtitle is
 * never reached through the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    public final TextView title;
    public final TextView subtitle;

    public TitleSubtitleBinding(TextView title, TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return title;
    }
}
