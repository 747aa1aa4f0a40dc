/*
 * Shows a three-page onboarding pager with dot indicators and a Next button. bindView attaches the
 * adapter, a page-change callback and the tab mediator, then submits the pages and wires the
 * button. The callback and the button action both get this fragment and the view binding.
 */
package app.onboarding

import android.view.LayoutInflater
import app.binding.FragmentOnboardingBinding
import app.onboarding2.OnboardingPage
import app.onboarding2.PagerController
import app.viewjob.BaseFragment
import eco.getgreen.R
import com.google.android.material.tabs.TabLayoutMediator
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFragment: BaseFragment<FragmentOnboardingBinding>(OnboardingBindingInflater) {

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    override val viewModel: PagerController by viewModel()
    /**
     * Lazy, so one adapter is created per fragment instance and reused each time the view is
     * bound.
     */
    val adapter by lazy { OnboardingAdapter() }
    @JvmField
    var pageChanged = false
    /**
     * Lazy because requireActivity throws until the fragment is attached; the list is first read
     * in bindView, when an activity is present.
     */
    private val pages by lazy {
        listOf(
            OnboardingPage(
                R.drawable.onboarding_first,
                requireActivity().getString(R.string.onboarding_title_1),
                requireActivity().getString(R.string.onboarding_description_1)
            ),
            OnboardingPage(
                R.drawable.onboarding_second,
                requireActivity().getString(R.string.onboarding_title_2),
                requireActivity().getString(R.string.onboarding_description_2)
            ),
            OnboardingPage(
                R.drawable.onboarding_second,
                requireActivity().getString(R.string.onboarding_title_3),
                requireActivity().getString(R.string.onboarding_description_3)
            )
        )
    }

    override fun bindView(viewBinding: FragmentOnboardingBinding) {
        with(viewBinding) {
            viewPager.adapter = adapter
            val callback = PageChangeCallback(this@OnboardingFragment, this)
            viewPager.registerOnPageChangeCallback(callback)
            (viewPager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            val tabStrategy = OnboardingTabStrategy()
            // The mediator is attached before the list is submitted; it watches adapter changes,
            // so the dots appear once the pages arrive.
            TabLayoutMediator(tabDots, viewPager, tabStrategy).attach()
            adapter.submitList(pages)
            setOnClick(viewBinding.buttonNext, NextPageAction(this@OnboardingFragment, viewBinding))
        }
    }

    /**
     * A stateless object inflater that captures no fragment; it inflates with no parent and no
     * attach, leaving placement to the fragment.
     */
    object OnboardingBindingInflater: (LayoutInflater) -> FragmentOnboardingBinding {
        override fun invoke(inflater: LayoutInflater): FragmentOnboardingBinding {
            return FragmentOnboardingBinding.inflate(inflater, null, false)
        }
    }
}
