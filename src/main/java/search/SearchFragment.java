/*
 * Search screen: it wires the search binding's input, icon and two lists to a SearchViewModel and
 * renders the view model's states back onto them. The searchResults list gets the
 * SuggestionsAdapter, whose taps go to selectSuggestion, while searchTextSuggestions gets the
 * ResultsAdapter, whose taps become a submitted query. Typed text flows through QueryTextListener
 * to the view model, and render pushes QueryChanged, Suggestions and Results states back into the
 * views. Both adapters and the elevation are created lazily once per fragment instance and reused
 * whenever bindView runs again.
 */
package search;

import agency.five.getgreen.androidApp.observer.KeyboardHidingLifecycleObserver;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.viewbinding.ViewBinding;

import app.binding.FragmentSearchBinding;
import app.viewjob.BaseFragment;

import eco.getgreen.R;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.core5.Outcome;

import search2.SearchViewModel;
import search2.SearchViewState;

import java.util.List;

public final class SearchFragment extends BaseFragment
{

    public static final int DEFAULT_FLAG = 0;

    /**
     * SYNCHRONIZED so concurrent first reads still resolve a single view model through
     * ViewModelLazy.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelLazy(this));

    /**
     * Reads a dimension from resources, so the first access needs the fragment attached to a
     * context.
     */
    public final kotlin.Lazy suggestionsElevation = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            SearchFragment fragment = SearchFragment.this;
            float dimension = fragment.getResources().getDimension(R.dimen.explore_search_suggestions_elevation);
            return Float.valueOf(dimension);
        }
    });

    public final kotlin.Lazy suggestionsAdapter = kotlin.LazyKt.lazy(SuggestionsAdapterFactory.INSTANCE);

    public final kotlin.Lazy resultsAdapter = kotlin.LazyKt.lazy(ResultsAdapterFactory.INSTANCE);

    public SearchFragment() {
        // The base class receives SearchBindingInflater as the function that builds this
        // fragment's binding.
        super(SearchBindingInflater.INSTANCE);
    }

    @Override
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) viewModel.getValue();
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentSearchBinding binding = (FragmentSearchBinding) viewBinding;
        kotlin.Lazy suggestions = suggestionsAdapter;
        // Adapters come from the lazy fields, so a recreated view reattaches the same adapter
        // instances.
        binding.searchResults.setAdapter((SuggestionsAdapter) suggestions.getValue());
        kotlin.Lazy results = resultsAdapter;
        binding.searchTextSuggestions.setAdapter((ResultsAdapter) results.getValue());
        ImageView searchButton = binding.search;
        Intrinsics.checkNotNullExpressionValue(searchButton, "search");
        Function0 goBackFunction = new GoBackFunction(getViewModel());
        setOnClick(searchButton, goBackFunction);

        QueryTextListener queryTextListener = new QueryTextListener(this);
        SearchView searchInput = binding.searchInput;
        searchInput.setOnQueryTextListener(queryTextListener);
        SearchIconClickListener listener = new SearchIconClickListener(binding);
        searchInput.setOnClickListener(listener);
        searchInput.setOnQueryTextFocusChangeListener(new SearchFocusListener(binding, this));
        observe(((SuggestionsAdapter) suggestions.getValue()).flow, new SuggestionSelectedHandler(this));
        observe(((ResultsAdapter) results.getValue()).flow, new QuerySubmitHandler(binding, this));
        // An observer for this view binding, on this view's lifecycle.
        getViewLifecycleOwner().getLifecycle().addObserver(new KeyboardHidingLifecycleObserver(new RootGetter(binding)));
    }

    @Override
    public final void render(Outcome outcomeResult) {
        SearchViewState viewState = (SearchViewState) outcomeResult;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Only QueryChanged, Suggestions and Results are handled; any other state reaches the
        // final else and throws NoWhenBranchMatchedException.
        if (viewState instanceof SearchViewState.QueryChanged) {
            // Fails with NullPointerException when no binding is held.
            Intrinsics.checkNotNull(this.binding);
            FragmentSearchBinding binding = (FragmentSearchBinding) this.binding;
            // The query is written only while the input lacks focus, so a state echoing typed text
            // cannot reset the text or cursor mid-typing; false means setting it does not submit.
            if (!binding.searchInput.hasFocus()) {
                String query = ((SearchViewState.QueryChanged) viewState).query;
                binding.searchInput.setQuery(query, false);
            }
        } else if (viewState instanceof SearchViewState.Suggestions) {
            // Suggestions states fill searchTextSuggestions through the ResultsAdapter.
            kotlin.Lazy results = resultsAdapter;
            List items = ((SearchViewState.Suggestions) viewState).items;
            ((ResultsAdapter) results.getValue()).submitList(items);
        } else if (viewState instanceof SearchViewState.Results) {
            SearchViewState.Results results = (SearchViewState.Results) viewState;
            Intrinsics.checkNotNull(this.binding);
            FragmentSearchBinding viewBinding = (FragmentSearchBinding) this.binding;
            View searchResults = viewBinding.searchResults;
            Intrinsics.checkNotNullExpressionValue(searchResults, "searchResults");
            // Once shown, the results list is never hidden here.
            searchResults.setVisibility(View.VISIBLE);
            List items = results.items;
            String searchQuery = results.query;

            // For example, three items for the query "oak" pass 3 and "oak" as the format's two
            // arguments.
            String format = getResources().getString(R.string.search_results_count_format, items.size(), searchQuery);
            viewBinding.searchResultsCount.setText(format);
            // Results fill searchResults through the SuggestionsAdapter.
            kotlin.Lazy suggestions = suggestionsAdapter;
            ((SuggestionsAdapter) suggestions.getValue()).submitList(items);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
