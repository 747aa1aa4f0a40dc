/*
 * Carries the search screen's views in final fields assigned from the constructor, with no lookup
 * or checks of its own.
 */
package app.binding;

import agency.five.getgreen.androidApp.view.VerticalNestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.fragment_search; SearchBindingInflater inflates the layout and checks every
 * required view.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final VerticalNestedScrollView root;
    public final ImageView search;
    public final SearchView searchInput;
    public final RecyclerView searchResults;
    public final TextView searchResultsCount;
    public final RecyclerView searchTextSuggestions;

    /**
     * Arguments are stored as given; searchResults and searchTextSuggestions are both
     * RecyclerViews, so they must arrive in this order or they bind crosswise.
     */
    public FragmentSearchBinding(VerticalNestedScrollView root,
            ImageView search,
            SearchView searchInput,
            RecyclerView searchResults,
            TextView searchResultsCount,
            RecyclerView searchTextSuggestions) {
        this.root = root;
        this.search = search;
        this.searchInput = searchInput;
        this.searchResults = searchResults;
        this.searchResultsCount = searchResultsCount;
        this.searchTextSuggestions = searchTextSuggestions;
    }

    /**
     * Narrows the return type to the scroll view class, so callers get it without a cast.
     */
    @Override
    public final VerticalNestedScrollView getRoot() {
        return root;
    }
}
