/*
 * Supplies ViewModelProvider with an instance fetched from the StateHolder, using the stored
 * definition's scope, factory and extras.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scope.StateHolder
import app.viewmodel.ViewModelFactoryArgs

class ScopedViewModelFactory<T : ViewModel> constructor(
    val scope: StateHolder,
    val definition: ViewModelFactoryArgs<T>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is ignored, so the result depends only on the definition and is
        // cast unchecked to the caller's type.
        return scope.get(definition.scope, definition.factory, definition.extras) as T
    }
}
