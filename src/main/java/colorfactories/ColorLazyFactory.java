package colorfactories;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy value read from a view's resources; kind 1 is the progress colour of a free user's
 * profile picture ring (ProfileImageView).
 */
public final class ColorLazyFactory extends Lambda implements Function0 {
    public final View view;
    public final int kind;

    public ColorLazyFactory(View view, int kind) {
        super(0);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.view.getResources().getColor(eco.getgreen.R.color.profile_free_progress, null));
    }
}
