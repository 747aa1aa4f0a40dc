package search;

import androidx.lifecycle.j0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import search2.SearchViewModel;

/**
 * Resolves the SearchViewModel for the given owner when the lazy is first read.
 */
public final class ViewModelLazy extends Lambda
        implements Function0
{

    public final j0_2 owner;

    public ViewModelLazy(j0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        np.d_2 viewModelClass = np.y_2.a(SearchViewModel.class);
        // The last argument is null, so no extra qualifier is passed.
        return gr.c_2.a(owner, viewModelClass, null);
    }
}
