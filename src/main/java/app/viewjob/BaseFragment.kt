package app.viewjob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.core2.BackHandler
import app.core5.BaseViewModel
import app.core5.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A fragment with a binding and a view model. The binding lives from onCreateView to
 * onDestroyView; while the view is started, each state of the view model goes to [render].
 */
abstract class BaseFragment<Binding : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> Binding,
) : Fragment(), BackHandler {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! below fails outside that span.
     */
    @JvmField
    var binding: Binding? = null

    abstract val viewModel: BaseViewModel<*>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = bindingInflater(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(binding!!)
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view's lifecycle, not the fragment's. Collection ends with the view, and
            // a recreated view starts a fresh collector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { render(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment itself lives on,
        // for example on the back stack.
        binding = null
    }

    open fun bindView(binding: Binding) {}

    open fun render(state: Outcome) {}

    /**
     * True when the fragment handled the back press itself.
     */
    open fun onBackPressed(): Boolean = false

    override fun back(): Boolean = onBackPressed()

    /**
     * Uses viewLifecycleOwner, which throws before the view exists, so call this only from
     * bindView onwards. The launch is cancelled when the view is destroyed.
     */
    fun setOnClick(view: View, action: () -> Any?) {
        viewLifecycleOwner.lifecycleScope.launch { view.onClickThrottled { action() } }
    }

    /**
     * Collects the flow while the view exists; see [collectThrottledClicks].
     */
    fun observe(flow: Flow<Any>, action: (Any) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collectThrottledClicks(action)
        }
    }
}
