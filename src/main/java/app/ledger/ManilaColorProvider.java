/*
 * Lazy initializer for LeafCreditHolder backgrounds: resolves the manila color resource from the
 * list's resources, with no theme, and returns it boxed as an Integer.
 */
package app.ledger;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManilaColorProvider extends Lambda implements Function0 {
    public final ViewGroup parent;

    public ManilaColorProvider(RecyclerView recyclerView) {
        super(0);
        this.parent = recyclerView;
    }

    public final Object invoke() {
        return Integer.valueOf(this.parent.getResources().getColor(R.color.manila, (Resources.Theme) null));
    }
}
