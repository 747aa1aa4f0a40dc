/*
 * Robolectric tests of SearchFragment. Before each test, TestProgram starts with SearchViewModel
 * as a Koin factory from ShareViewModelFactory and a user is signed up. Tests type into the search
 * view and wait on the adapters' lists and on recorded navigations; the last test calls the view
 * model directly.
 */
package search

import android.view.View
import app.binding.FragmentSearchBinding
import app.explore.TestProgram
import app.items.ActionItem
import app.items.SuggestionItem
import app.viewmodel3.ShareViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import search2.SearchViewModel
import search2.SearchViewModelImpl

/** The Search screen with its Koin factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val program = TestProgram()

    @Suppress("UNCHECKED_CAST")
    @Before
    fun start() {
        program.start(module { factory(definition = ShareViewModelFactory.INSTANCE as Definition<SearchViewModel>) })
        program.signUp()
    }

    @After
    fun stop() = program.stop()

    @Test
    fun searchSuggestsTextsAsYouTypeAndListsTheActionsFoundForAQuery() {
        val search = program.show(SearchFragment())
        val binding = search.binding as FragmentSearchBinding
        // The local suggestions holds the fragment's resultsAdapter and results holds its
        // suggestionsAdapter; the assertions below depend on exactly these pairs.
        val suggestions = search.resultsAdapter.value as ResultsAdapter
        val results = search.suggestionsAdapter.value as SuggestionsAdapter

        // With submit set to false, only the text changes, which asks for suggestions. The call
        // with submit set to true submits the query and fills the result list.
        binding.searchInput.setQuery("comp", false)
        program.awaitUntil { suggestions.itemCount > 0 }
        assertEquals(listOf("Compost kitchen scraps", "compost"), suggestions.currentList.map { (it as SuggestionItem).searchText })

        binding.searchInput.setQuery("bike", true)
        program.awaitUntil { results.itemCount > 0 }
        assertEquals(listOf("a1"), results.currentList.map { (it as ActionItem).id })
        assertEquals(View.VISIBLE, binding.searchResults.visibility)
        // The count text is built from the single result found for "bike".
        assertEquals("1 results for \"bike\"", binding.searchResultsCount.text.toString())
    }

    @Test
    fun pickingAFoundActionOpensItsDetails() {
        val search = program.show(SearchFragment())
        val binding = search.binding as FragmentSearchBinding
        binding.searchInput.setQuery("bike", true)
        program.awaitUntil { binding.searchResults.childCount > 0 }

        binding.searchResults.getChildAt(0).performClick()

        program.awaitUntil { "showActionDetails(a1)" in program.navigations }
    }

    @Test
    fun blankTextAsksForNoSuggestions() = runBlocking {
        val search = program.show(SearchFragment())
        val viewModel = (search as app.viewjob.BaseFragment<*>).viewModel as SearchViewModelImpl

        // Whitespace-only text gives a flow that emits nothing. "bike" gives one successful result
        // whose list holds Bike to work.
        assertEquals(emptyList<Any>(), viewModel.fetchSearchResults("   ").toList())
        assertEquals(listOf("Bike to work"), viewModel.fetchSearchResults("bike").first().getOrThrow().map { it.searchText })
    }
}
