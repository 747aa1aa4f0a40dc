/*
 * Turns a LayoutInflater into a FragmentSearchBinding for SearchFragment. It inflates the layout
 * with no parent, looks up each required child in a fixed order and builds the binding from the
 * root and five of them; the Space and title views are only checked to exist. If any lookup fails,
 * the ID of the first missing view is reported.
 */
package search;

import agency.five.getgreen.androidApp.view.VerticalNestedScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentSearchBinding;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchBindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * Single shared instance; the class holds no state, so one reference serves every fragment.
    */
   public static final SearchBindingInflater INSTANCE = new SearchBindingInflater();

   public SearchBindingInflater() {
      super(1, FragmentSearchBinding.class, "inflate", 
                "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentSearchBinding;", 0);
   }

   // Inflates fragment_search and binds its child views; a missing view fails with its resource name.
   @Override
   public final Object invoke(Object o) {
      LayoutInflater inflater = (LayoutInflater) o;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // With no parent and attachToRoot false the root comes back detached, and its XML layout
      // params are not applied until something attaches it.
      View view = inflater.inflate(R.layout.fragment_search, null, false);
      // id always holds the ID being looked up, so a failed check names the missing view; for
      // example, if search and search_input exist but search_results does not, the message carries
      // search_results.
      int id = R.id.search;
      ImageView search = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search);
      if (search != null) {
         id = R.id.search_input;
         SearchView searchInput = (SearchView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_input);
         if (searchInput != null) {
            id = R.id.search_results;
            RecyclerView searchResults = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_results);
            if (searchResults != null) {
               id = R.id.search_results_count;
               TextView searchResultsCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_results_count);
               if (searchResultsCount != null) {
                  id = R.id.search_text_suggestions;
                  RecyclerView searchTextSuggestions = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_text_suggestions);
                  if (searchTextSuggestions != null) {
                     id = R.id.suggestions_negative_margin;
                     if ((Space) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.suggestions_negative_margin) != null) {
                        id = R.id.title;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title) != null) {
                           // The root is cast to VerticalNestedScrollView, so a layout whose root
                           // is another type fails here with ClassCastException.
                           return new FragmentSearchBinding((VerticalNestedScrollView) view, search, searchInput,
                                   searchResults, searchResultsCount, searchTextSuggestions);
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
