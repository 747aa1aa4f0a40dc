/*
 * Runs the subscription upsell screen, which has a call-to-action title and price button, an
 * expandable FAQ details section and a snapping row of user reviews. The view model is created
 * lazily from an analytics source read from the fragment arguments. bindView attaches the adapters
 * and click actions, and registers the billing observer with a SubmitPriceAction built from this
 * fragment and its binding. render casts each Outcome to ViewState and updates one screen section
 * per case. launchBillingFlow hands the billing observer the current activity inside
 * lifecycleScope, so the purchase flow runs as a coroutine tied to this fragment.
 */
package app.subscriptions.overview

import agency.five.getgreen.androidApp.subscriptions.BillingClientLifecycleObserver
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.FragmentSubscriptionOverviewBinding
import app.core5.Outcome
import app.recycler.HorizontalSpacingDecoration
import app.subscription.flow.OverviewViewModelBase
import app.subscription.flow.ViewState
import app.viewjob.BaseFragment
import eco.getgreen.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class SubscriptionOverviewFragment : BaseFragment<FragmentSubscriptionOverviewBinding>(FragmentSubscriptionOverviewBinding::inflate) {

    override val viewModel: OverviewViewModelBase by lazy {
        getViewModel(null, OverviewViewModelBase::class) {
            // The source comes from fragment arguments; a missing or non-OverviewSource value fails
            // here on first access of viewModel.
            parametersOf(
                requireArguments().getSerializable("SUBSCRIPTION_FLOW_SOURCE")
                    .let { it as OverviewSource }
                    .toAnalyticsSource()
            )
        }
    }

    private val faqAdapter: FaqAdapter by lazy { FaqAdapter() }
    private val reviewAdapter: ProjectListAdapter by lazy { ProjectListAdapter() }
    private val itemDecoration by lazy {
        HorizontalSpacingDecoration(resources.getDimensionPixelSize(R.dimen.home_horizontal_item_offset))
    }

    /**
     * This is created lazily because requireContext() throws while the fragment is not attached to
     * a context.
     */
    private val billingObserver by lazy {
        BillingClientLifecycleObserver(requireContext())
    }

    override fun bindView(binding: FragmentSubscriptionOverviewBinding) {
        with(binding) {
            faq.adapter = faqAdapter
            userReviews.run {
                adapter = reviewAdapter
                addItemDecoration(itemDecoration)
                // The snap helper makes a fling on the review list settle with one item centred
                // instead of stopping between items.
                LinearSnapHelper().attachToRecyclerView(this)
            }

            setOnClick(close, GoBackAction(viewModel))
            setOnClick(joinGetGreen, JoinPlusLauncher(this@SubscriptionOverviewFragment))
            setOnClick(detailsButton, ToggleDetailsAction(viewModel))
        }
        // The callback is assigned before addObserver, because registering immediately dispatches
        // lifecycle events up to the current state to the observer.
        billingObserver.priceCallback = SubmitPriceAction(this, binding)
        lifecycle.addObserver(billingObserver)
    }

    override fun render(state: Outcome) {
        // Any Outcome that is not a ViewState throws ClassCastException here.
        val newState = state as ViewState
        when (newState) {
            is ViewState.Cta -> {
                binding!!.run {
                    // One flag drives both the title string and the button's trial mode. For
                    // example, true selects subscription_overview_title_trial.
                    val isFreeTrialAvailable = newState.isFreeTrialAvailable
                    val titleText =
                        if (isFreeTrialAvailable) {
                            R.string.subscription_overview_title_trial
                        } else {
                            R.string.subscription_overview_title_no_trial
                        }
                    overviewTitle.setText(titleText)
                    joinGetGreen.setFreeTrialAvailable(isFreeTrialAvailable)
                }

                binding!!.run {
                    // The price from the state is formatted into the first-line template, and the
                    // second line is fixed text.
                    val firstLine = getString(R.string.subscription_upsell_first_line_template, newState.price)
                    val secondLine = getString(R.string.subscription_upsell_second_line)
                    joinGetGreen.primaryText = firstLine
                    joinGetGreen.secondaryText = secondLine
                    joinGetGreen.updateText()
                }
            }

            is ViewState.Details -> {
                binding!!.run {
                    // When shown is true, details become VISIBLE and the button reads
                    // hide_details. When false, the section is GONE, so it takes no layout space,
                    // and the button reads more_details.
                    details.visibility = if (newState.shown) View.VISIBLE else View.GONE
                    val text = if (newState.shown) R.string.hide_details else R.string.more_details
                    detailsButton.setText(text)
                }

                faqAdapter.submitList(newState.items)
            }

            is ViewState.UserReviews -> {
                reviewAdapter.submitList(newState.reviews)
            }
        }
    }

    fun launchBillingFlow(block: (productId: String, basePlanId: String, onComplete: suspend () -> Unit) -> Unit) {
        // requireActivity is evaluated inside the coroutine, and lifecycleScope cancels the launch
        // when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            billingObserver.launchBillingFlow(requireActivity(), block)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
