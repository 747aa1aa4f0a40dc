/*
 * Drives the subscription overview, the confirmation and the flow activity inside a
 * SettingsProgram, which starts the graph with the extra module given here and records the
 * navigator's requests by name in program.navigation. Before each test an unpaid user signs up.
 * The price the store would report is pushed into the overview's billing observer through
 * reflection, and a purchase is sent straight through the view model's joinGetGreenPlus, so the
 * server's subscription state can then be read back through SubscriptionApi. program.await holds a
 * test until its condition is true while the screens run, and every test ends with program.stop.
 */
package app.subscriptions

import agency.five.getgreen.androidApp.screen.subscriptions.SubscriptionFlowActivity
import agency.five.getgreen.androidApp.subscriptions.BillingClientLifecycleObserver
import agency.five.getgreen.shared.network.model.subscription.ServiceCodeResponse
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.binding.FragmentSubscriptionOverviewBinding
import app.binding.SubscriptionConfirmationBinding
import app.di.modules.AnalyticsFactory
import app.di.modules.ConfigProviderFactory
import app.di.modules.DispatcherFactory2
import app.di.modules.ReaderFactory
import app.di.modules.SessionServiceFactory
import app.settings.SettingsProgram
import app.source.AccountSource
import app.source.ProjectsRepository
import app.source.StatefulSource
import app.source.SubscriptionStateSource
import app.source.UserAwareProjectsContract
import app.subscription.MakeAllProjectsAvailable
import app.subscription.flow.CtaState
import app.subscription.flow.CtaViewModelBase
import app.subscription.flow.OverviewViewModelBase
import app.subscription.flow.PartnerViewModelBase
import app.subscriptions.overview.OverviewSource
import app.subscriptions.overview.OverviewStep
import app.subscriptions.overview.SubscriptionConfirmationFragment
import app.subscriptions.overview.SubscriptionOverviewFragment
import app.viewmodel3.BillingViewModelFactory
import app.viewmodel3.ContactViewModelFactory
import app.viewmodel3.SourceViewModelFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.api.SubscriptionApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import profile.usecase.IdentifyUser
import profile.usecase.RefreshProfile
import usecase.projects.QuerySubscriptionState

/**
 * The subscription overview and confirmation and the flow activity that opens them, on the sources
 * and the view-model factories of the program (their module waits in pending/, so they are declared
 * here), with a signed-up user who has not paid. Under Robolectric the real billing client reaches
 * no store: no price and no purchase come from it, so a test hands the price to the billing
 * observer's callback and uploads a made-up purchase itself.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {
    /**
     * Built fresh for each test and stopped after it.
     */
    private lateinit var program: SettingsProgram

    @Before
    fun start() {
        // The factory objects are bound to the named types by casts the compiler cannot check.
        // Entries made with factory give a new view model on every lookup, and entries made with
        // single share one instance.
        @Suppress("UNCHECKED_CAST")
        program = SettingsProgram(module {
            single(definition = ReaderFactory.INSTANCE as Definition<SubscriptionStateSource>)
            single(definition = SessionServiceFactory.INSTANCE as Definition<AccountSource>)
            single(definition = ConfigProviderFactory.INSTANCE as Definition<StatefulSource>)
            single(definition = AnalyticsFactory.INSTANCE as Definition<ProjectsRepository>)
            single(definition = DispatcherFactory2.INSTANCE as Definition<UserAwareProjectsContract>)
            single { RefreshProfile(get(), get()) }
            single { MakeAllProjectsAvailable(get()) }
            single { QuerySubscriptionState(get(), get()) }
            single { IdentifyUser(get(), get(), get(), get()) }
            factory(definition = SourceViewModelFactory.INSTANCE as Definition<OverviewViewModelBase>)
            factory(definition = ContactViewModelFactory.INSTANCE as Definition<PartnerViewModelBase>)
            factory(definition = BillingViewModelFactory.INSTANCE as Definition<CtaViewModelBase>)
        })
        // Every test starts with this unpaid user; the confirmation's greeting and initial below
        // come from the first name.
        program.signUp("Robin", "robin@example.org", "secret-12")
    }

    @After
    fun stop() = program.stop()

    private fun showOverview(): SubscriptionOverviewFragment {
        val fragment = SubscriptionOverviewFragment()
        // Opened as from the overview dialog, one of the OverviewSource entries.
        fragment.arguments = bundleOf("SUBSCRIPTION_FLOW_SOURCE" to OverviewSource.OVERVIEW_DIALOG)
        program.show(fragment)
        return fragment
    }

    /** What the billing client hands over once it has the subscription's details. */
    private fun deliverPrice(fragment: SubscriptionOverviewFragment, price: String) {
        // The billing observer is held in the fragment's private lazy delegate, and reading the
        // delegate's value creates the observer if the fragment has not done so yet.
        val field = SubscriptionOverviewFragment::class.java.getDeclaredField("billingObserver\$delegate")
        field.isAccessible = true
        val observer = (field.get(fragment) as Lazy<*>).value as BillingClientLifecycleObserver
        // The !! fails the test if no callback is registered, so the fragment must already be
        // shown.
        observer.priceCallback!!(price)
    }

    @Test
    fun overviewShowsTheReviewsAndTheUnpaidOfferOnceTheStoreHasAPrice() {
        val fragment = showOverview()
        val binding = fragment.binding as FragmentSubscriptionOverviewBinding
        // Two reviews and three FAQ entries show that the overview has loaded its lists before any
        // price arrives.
        program.await { binding.userReviews.adapter!!.itemCount == 2 && binding.faq.adapter!!.itemCount == 3 }

        // No price from the store: the offer keeps its layout text and the details are folded.
        assertEquals("Join GetGreen+", binding.overviewTitle.text.toString())
        // The button keeps the same layout text as the title.
        assertEquals("Join GetGreen+", binding.joinGetGreen.primaryText)
        assertEquals(View.GONE, binding.details.visibility)

        // The unpaid user still has the free trial; the price goes into the button.
        deliverPrice(fragment, "€4.99")
        // The button text moving away from the layout text is the sign that the price has been
        // applied.
        program.await { binding.joinGetGreen.primaryText != "Join GetGreen+" }
        assertEquals("Try GetGreen+ free", binding.overviewTitle.text.toString())
        assertEquals("Join for €4.99 a month", binding.joinGetGreen.primaryText)
        assertEquals("Cancel anytime", binding.joinGetGreen.secondaryText)

        // Opens the folded details.
        binding.detailsButton.performClick()
        program.await { binding.details.visibility == View.VISIBLE }
        // The toggle's own label changes to the hide text while the details are open.
        assertEquals("Hide details", binding.detailsButton.text.toString())
        binding.close.performClick()
        // Closing reaches the navigator as goBack.
        program.await { "goBack" in program.navigation }
    }

    @Test
    fun anUploadedPurchaseMakesTheUserPremiumAndTheConfirmationWelcomesThem() {
        val fragment = showOverview()
        val binding = fragment.binding as FragmentSubscriptionOverviewBinding
        deliverPrice(fragment, "€4.99")
        // As in the previous test, the price is applied before the purchase is made.
        program.await { binding.joinGetGreen.primaryText != "Join GetGreen+" }

        // The purchase the store would report, with a made-up order and token.
        var acknowledged = false
        // The last argument is expected to run once the server accepts the purchase; the lines
        // below check that it ran and that the server now calls the user premium.
        fragment.viewModel.joinGetGreenPlus("GPA.0000-test", "test-purchase-token") { acknowledged = true }
        program.await { "showSubscriptionConfirmation" in program.navigation }
        assertTrue(acknowledged)
        // Asks the server directly, so the answer does not depend on what the screen has loaded.
        val state = runBlocking { GlobalContext.get().get<SubscriptionApi>().getSubscriptionState() }
        assertEquals(ServiceCodeResponse.PREMIUM, state.userService.serviceCode)

        val confirmation = SubscriptionConfirmationFragment()
        // Shown after the purchase, so it loads the premium profile.
        program.show(confirmation)
        val shown = confirmation.binding as SubscriptionConfirmationBinding
        // Waits for the title, the initials and the badge together, so the assertions below never
        // read a half-filled screen.
        program.await {
            shown.title.text.isNotEmpty() && shown.profileImage.binding.profileInitials.text.isNotEmpty() &&
                shown.profileImage.binding.premiumBadge.visibility == View.VISIBLE
        }
        assertEquals("Welcome to GetGreen+, Robin!", shown.title.text.toString())
        assertEquals("R", shown.profileImage.binding.profileInitials.text.toString())

        shown.selectProject.performClick()
        // Choosing a project from the confirmation asks the navigator for the support-projects
        // screen.
        program.await { "showSupportProjects" in program.navigation }
    }

    @Test
    fun aPurchaseTheServerRefusesLeavesTheUserUnpaidAndShowsNoConfirmation() {
        val fragment = showOverview()
        val errors = mutableListOf<Throwable>()
        // The collector is launched in the view model's own scope before the purchase, so it is
        // already running when the refusal is emitted.
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.errors.collect { errors += it } }
        var acknowledged = false
        // An empty purchase token is refused by the server, and the callback must then never run.
        fragment.viewModel.joinGetGreenPlus("GPA.0000-test", "") { acknowledged = true }
        program.await { errors.isNotEmpty() }

        assertFalse(acknowledged)
        assertFalse("showSubscriptionConfirmation" in program.navigation)
        val state = runBlocking { GlobalContext.get().get<SubscriptionApi>().getSubscriptionState() }
        // The server still reports the basic service, so nothing was activated.
        assertEquals(ServiceCodeResponse.BASIC, state.userService.serviceCode)
    }

    @Test
    fun theCallToActionOffersTheTrialToAnUnpaidUser() {
        val viewModel = GlobalContext.get().get<CtaViewModelBase>()
        val states = mutableListOf<Any>()
        // The assertion runs as soon as the first state arrives, so it checks that the first state
        // is the free-trial offer and that nothing came before it.
        viewModel.viewModelScope.launch { viewModel.viewState.collect { states += it } }
        program.await { states.isNotEmpty() }
        assertEquals(listOf(CtaState.FreeTrialCta(true)), states)
    }

    @Test
    fun everyEntrySourceSurvivesTheTripFromTheNavigatorToTheOverview() {
        // Every OverviewSource must map to an analytics source and back to itself, so adding an
        // entry without both mappings fails this loop.
        for (source in OverviewSource.values()) {
            assertEquals(source, OverviewSource.OverviewSourceMapper.fromAnalyticsSource(source.toAnalyticsSource()))
        }
    }

    @Test
    fun theFlowActivityOpensTheScreenItsExtrasName() {
        // The activity reads its arguments from a bundle nested under BUNDLE: the step and, for
        // the overview, the entry source.
        val overview = Intent().putExtra("BUNDLE", bundleOf(
            "SUBSCRIPTION_FLOW_SCREEN" to OverviewStep.OVERVIEW,
            "SUBSCRIPTION_SCREEN_SOURCE" to OverviewSource.OVERVIEW_PROJECT_DETAILS))
        // setup() takes the activity through create, start and resume, and by then it has asked
        // the navigator for the screen.
        Robolectric.buildActivity(SubscriptionFlowActivity::class.java, overview).setup()
        val confirmation = Intent().putExtra("BUNDLE", bundleOf("SUBSCRIPTION_FLOW_SCREEN" to OverviewStep.CONFIRMATION))
        // The confirmation needs no source in its extras.
        Robolectric.buildActivity(SubscriptionFlowActivity::class.java, confirmation).setup()

        // The source the activity was given reaches the overview unchanged.
        assertTrue(program.navigation[0], program.navigation[0].startsWith("showSubscriptionOverview(") &&
            program.navigation[0].contains("\$SubscriptionOverviewProjectDetailsSource@"))
        // Requests are recorded in launch order: the overview first, with its source printed as a
        // class name followed by @, then the confirmation with no arguments.
        assertEquals("showSubscriptionConfirmation", program.navigation[1])
    }
}
