package app.viewjob

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.core5.BaseViewModel
import app.core5.Outcome
import kotlinx.coroutines.launch

/**
 * An activity with a binding and a view model: while the activity is started, each state of the
 * view model goes to [render].
 */
abstract class BaseActivity<Binding : ViewBinding>(
    inflater: (LayoutInflater) -> Binding,
) : BindingActivity<Binding>(inflater) {

    abstract val viewModel: BaseViewModel<*>

    override fun onCreate(bundle: Bundle?) {
        // Runs before super.onCreate so result launchers are registered before the activity
        // starts, which the activity result API requires.
        registerPermissionLauncher()
        super.onCreate(bundle)
        lifecycleScope.launch {
            // Collection stops on stop and restarts on start, so render never runs while the
            // activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { render(it) }
            }
        }
    }

    open fun render(state: Outcome) {}

    /**
     * Registers the activity's result launchers; runs in onCreate, before the activity starts.
     */
    open fun registerPermissionLauncher() {}
}
