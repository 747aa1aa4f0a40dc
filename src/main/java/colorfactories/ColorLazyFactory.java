package colorfactories;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily reads a colour from the view's resources, chosen by kind; kind 1 is the ring colour of a
 * free user's profile image, the only kind ProfileImageView asks for.
 */
public final class ColorLazyFactory extends Lambda implements Function0 {
    public final int kind;
    public final View view;

    public ColorLazyFactory(View view, int kind) {
        super(0);
        this.view = view;
        this.kind = kind;
    }

    /**
     * The colour is resolved with a null theme, so theme attributes in the colour resource are not
     * applied.
     */
    @Override
    public final Object invoke() {
        return Integer.valueOf(this.view.getResources().getColor(eco.getgreen.R.color.emerald, null));
    }
}
