/*
 * Robolectric tests of the questionnaire pages and of QuestionnaireActivity, wired through Koin to
 * the program's network and data modules plus local overrides, against a Backend started for each
 * test. Setup starts the backend, puts its URL in a system property, starts Koin, signs up a new
 * user and saves that user's tokens, so every test begins with no answers on the server. Tests
 * drive the views, wait for a route name to be recorded by the proxy navigator, and then read the
 * stored answers back from the server through OnboardingApi. Teardown stops Koin, then the
 * backend, and then clears the property.
 */
package questionnaire

import agency.five.getgreen.shared.network.model.account.SignUpBody
import agency.five.getgreen.androidApp.screen.questionnaire.QuestionnaireActivity
import agency.five.getgreen.androidApp.view.dialog.FirstTimeDialogView
import agency.five.getgreen.shared.network.model.onboarding.Answer
import agency.five.getgreen.shared.network.model.onboarding.QuestionnaireAnswersBody
import agency.five.getgreen.shared.securestorage.model.Tokens
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.FirstTimeBinding
import app.core2.FragmentHelpersKt
import app.core5.ApiConfig
import app.di.modules.NetworkClientFactory
import app.services.module as networkModule
import app.migration3.PostalCodeHolder
import app.migration3.QuestionnaireHolder
import app.network.NetworkStatePublisher
import app.network.NetworkStatePublisherImpl
import app.questionnaire.aspects.RoutingViewModel
import app.questionnaire.viewmodel.QuestionnaireViewModel
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.routing.RoutingPresenter
import app.source.ActionsStore
import app.source.OnboardingSource
import app.storage3.PlatformSecureStorage
import app.storage3.PlatformSecureStorageImpl
import app.storage3.SecureStorage
import app.storage3.PartnerStorage
import app.storage3.PartnerStorageImpl
import app.di.modules.DataModule.dataModule
import app.storage3.TokensStorageImpl
import app.viewmodel3.CommentViewModelFactory
import app.viewmodel3.ExportViewModelFactory
import app.viewmodel3.FilterViewModelFactory
import app.viewmodel3.NotificationViewModelFactory
import app.viewmodel3.SessionViewModelFactory
import app.viewjob.BaseFragment
import backend.Backend
import eco.getgreen.R
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.OnboardingApi
import network.api.SignUpApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import questionnaire.homeowner.HomeownerViewModel
import questionnaire2.BaseActivitiesViewModel

/**
 * The questionnaire's pages and its host's view model, built by the program's view-model factories
 * over the questionnaire source and the network module, against the backend stand-in with a newly
 * signed-up user. The navigator (AppNavigator is not in the build yet) records the routes it is
 * asked for.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest : KoinComponent {
    private lateinit var backend: Backend
    /**
     * This is a thread-safe list because waitUntil reads it on the test thread while navigator
     * calls may come from other threads.
     */
    private val routes = CopyOnWriteArrayList<String>()
    /**
     * The dynamic proxy answers every Navigator method by recording only the method name and
     * returning null. Arguments are dropped, so tests compare names such as showQuestionnaireZip,
     * in call order.
     */
    private val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, _ ->
        routes += method.name
        null
    } as Navigator

    /** The first-time flags; their source FirstTimeSourceImpl waits in pending/ for its storage. */
    private val popupShown = MutableStateFlow(false)
    /**
     * Only refreshActions changes state: it sets popupShown to true, which observePopular exposes.
     * That is how the first-time dialog test sees that its button reached the store. The other
     * observers return a new flow fixed at false on each call.
     */
    private val firstTimeFlags = object : ActionsStore {
        override fun clearActions() = Unit
        override fun refreshActions() { popupShown.value = true }
        override fun dismissAction() = Unit
        override fun observeActions() = MutableStateFlow(false)
        override fun resetActions() = Unit
        override fun observePopular() = popupShown
        override fun observeRecommended() = MutableStateFlow(false)
    }

    /**
     * The program's definitions for the network module, the questionnaire source and the view
     * models, with the few whose own Koin definitions are not in the build yet (ApiConfig and the
     * storages, the network state, the dispatcher, QuestionnaireHolder).
     */
    @Suppress("UNCHECKED_CAST")
    private val definitions = module(override = true) {
        // With override = true, these definitions replace any of the same type in networkModule
        // and dataModule, which startKoin loads ahead of this module.
        single<ApiConfig> { ApiConfig.DevelopConfig("1.0") }
        single<PlatformSecureStorage> { PlatformSecureStorageImpl(androidContext()) }
        single<SecureStorage> { TokensStorageImpl(get()) }
        single<PartnerStorage> { PartnerStorageImpl(get()) }
        // The publisher reports online from creation, so code that observes the network state sees
        // a connection.
        single<NetworkStatePublisher> { NetworkStatePublisherImpl().apply { publish(true) } }
        // Each routing action runs at once against the proxy navigator, so a route is recorded on
        // the dispatching thread and no screen is actually opened.
        single<RoutingActionsDispatcher> { RoutingActionsDispatcher { it(navigator) } }
        single<ActionsStore> { firstTimeFlags }
        single(definition = NetworkClientFactory.INSTANCE as Definition<OnboardingSource>)
        single { QuestionnaireHolder(get()) }
        viewModel(definition = CommentViewModelFactory.INSTANCE as Definition<QuestionnaireViewModel>)
        viewModel(definition = FilterViewModelFactory.INSTANCE as Definition<RoutingViewModel>)
        viewModel(definition = NotificationViewModelFactory.INSTANCE as Definition<HomeownerViewModel>)
        viewModel(definition = SessionViewModelFactory.INSTANCE as Definition<BaseActivitiesViewModel>)
        single { PostalCodeHolder(get()) }
        viewModel(definition = ExportViewModelFactory.INSTANCE as Definition<RoutingPresenter>)
    }

    @Before
    fun signUpAndLoadQuestionnaire(): Unit = runBlocking {
        // The URL property is set before Koin starts, so it is already in place before any client
        // is requested.
        backend = Backend.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        startKoin {
            // PlatformSecureStorageImpl is built from androidContext(), so the application must be
            // registered here.
            androidContext(RuntimeEnvironment.getApplication() as Application)
            modules(networkModule, dataModule, definitions)
        }
        // Every test signs up on its own new backend, so the server holds no earlier answers for
        // this user.
        val signUp = get<SignUpApi>().signUp(SignUpBody("robin", "robin@example.org", "secret-1", null))
        // The tokens go through the SecureStorage singleton, the same instance the rest of the
        // graph resolves.
        get<SecureStorage>().saveTokens(Tokens(signUp.accessToken, signUp.refreshToken))
        // Loaded once after sign-up, before the questionnaire opens.
        get<OnboardingSource>().completeOnboarding()
    }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    /**
     * A missing answers object or list becomes an empty list, so no answers at all compares equal
     * to emptyList().
     */
    private fun serverAnswers(): List<Answer> = runBlocking { get<OnboardingApi>().getQuestionnaire().answers?.answers.orEmpty() }

    /**
     * Each round idles the main looper, so posted UI work and main-thread collectors run, then
     * sleeps 20 ms so background work can go on. After 30 s, check throws IllegalStateException
     * naming what was awaited. A condition that is already true returns at once, with no idling.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The fragment is hosted in a plain resumed AppCompatActivity and committed with commitNow, so
     * requireView works as soon as this returns.
     */
    private fun <F : Fragment> show(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun Fragment.options() = requireView().findViewById<RecyclerView>(R.id.items_recycler)!!
    private fun Fragment.sendButton() = requireView().findViewById<Button>(R.id.send_button)!!
    /**
     * Only attached children count, so callers first wait until the expected number of rows is
     * bound. A row without R.id.text throws NullPointerException from the !! operator.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.text)!!.text.toString() }

    @Test
    fun homeownerAnswerIsSentAndLeadsToTheZipQuestion() {
        val page = show(HomeownerQuestionnaireFragment())
        assertFalse(page.sendButton().isEnabled)

        page.requireView().findViewById<Button>(R.id.yes)!!.performClick()
        waitUntil("a choice") { page.sendButton().isEnabled }
        assertTrue(page.requireView().findViewById<Button>(R.id.yes)!!.isSelected)
        page.sendButton().performClick()

        waitUntil("the zip question") { "showQuestionnaireZip" in routes }
        // Each test starts with an empty answer list, so the list holds exactly this one answer,
        // keyed q-home.
        assertEquals(listOf(Answer.WithOptions("q-home", listOf("yes"))), serverAnswers())
    }

    @Test
    fun zipPageShowsTheCityAndSendsTheCode() {
        val page = show(ZipCodeFragment())
        val input = page.requireView().findViewById<TextView>(R.id.input)!!
        val done = page.requireView().findViewById<TextView>(R.id.done)!!
        // Four digits leave done disabled. The fifth digit makes "10001", after which done is
        // enabled and the city text is shown.
        input.text = "1000"
        waitUntil("an incomplete code") { !done.isEnabled }
        input.text = "10001"
        waitUntil("the city") { done.isEnabled }
        assertEquals("New York, NY", page.requireView().findViewById<TextView>(R.id.secondary_text)!!.text.toString())
        done.performClick()

        waitUntil("the aspects question") { "showQuestionnaireAspects" in routes }
        assertEquals(listOf(Answer.WithText("q-zip", "10001")), serverAnswers())

        // Back on the zip page swaps in the previous question with
        // replaceWithQuestionnaireHomeowner rather than a show route.
        page.requireView().findViewById<View>(R.id.back)!!.performClick()
        waitUntil("the homeowner question") { "replaceWithQuestionnaireHomeowner" in routes }
    }

    @Test
    fun aspectsPageShowsTheOptionsAndSendsTheChosenOne() {
        val page = show(AspectsQuestionnaireFragment())
        waitUntil("the aspects") { page.options().childCount == 5 }
        assertEquals(listOf("Transport", "Food", "Energy", "Water", "Waste"), page.options().texts())
        assertFalse(page.sendButton().isEnabled)

        // Child 1 is "Food" in the list checked above, and the server stores that label as the
        // chosen option.
        page.options().getChildAt(1).performClick()
        waitUntil("a selection") { page.sendButton().isEnabled }
        page.sendButton().performClick()

        waitUntil("the activities question") { "showQuestionnaireActivities" in routes }
        assertEquals(listOf(Answer.WithOptions("q-aspects", listOf("Food"))), serverAnswers())
    }

    @Test
    fun activitiesAnswerIsTheLastAndLeadsToAllSet() {
        val page = show(ActivitiesQuestionnaireFragment())
        waitUntil("the activities") { page.options().childCount == 3 }
        assertEquals(listOf("I recycle", "I cycle", "Nothing yet"), page.options().texts())

        page.options().getChildAt(0).performClick()
        waitUntil("a selection") { page.sendButton().isEnabled }
        page.sendButton().performClick()

        // Activities is the last question, so sending it routes to openAllSet instead of another
        // question.
        waitUntil("all set") { "openAllSet" in routes }
        assertEquals(listOf(Answer.WithOptions("q-activities", listOf("recycle"))), serverAnswers())
    }

    /**
     * setup() drives the activity to resumed, and the host picks its first route during that.
     */
    private fun host() = Robolectric.buildActivity(QuestionnaireActivity::class.java).setup().get()

    @Test
    fun hostOpensTheFirstUnansweredQuestion() {
        host()
        waitUntil("a route") { routes.isNotEmpty() }
        // With no answers stored, the host makes exactly one route call, to the homeowner
        // question.
        assertEquals(listOf("showQuestionnaireHomeowner"), routes)
    }

    @Test
    fun hostWithEveryQuestionAnsweredOpensAllSet() {
        runBlocking {
            get<OnboardingApi>().submitQuestionnaireAnswers(
                QuestionnaireAnswersBody(
                    listOf(
                        Answer.WithOptions("q-home", listOf("no")),
                        Answer.WithText("q-zip", "10001"),
                        Answer.WithOptions("q-aspects", listOf("Energy")),
                        Answer.WithOptions("q-activities", listOf("cycle")),
                    )
                )
            )
            // completeOnboarding runs again after all four answers are submitted, as it did after
            // sign-up, before the host opens.
            get<OnboardingSource>().completeOnboarding()
        }
        host()
        waitUntil("a route") { routes.isNotEmpty() }
        assertEquals(listOf("openAllSet"), routes)
    }

    @Test
    fun backOnTheHostTakesBackTheLastAnswer() {
        runBlocking {
            val source = get<OnboardingSource>()
            // Two answers are saved, q-home then q-zip. Back on the host removes the last one, so
            // the server count drops from 2 to 1 and only q-home is left.
            source.saveAnswer(Answer.WithOptions("q-home", listOf("yes")))
            source.saveAnswer(Answer.WithText("q-zip", "10001"))
        }
        val host = host()

        host.findViewById<TextView>(R.id.back)!!.performClick()

        waitUntil("the answer taken back") { serverAnswers().size == 1 }
        assertEquals(listOf(Answer.WithOptions("q-home", listOf("yes"))), serverAnswers())
    }

    @Test
    fun hostShowsTheFirstTimeDialogUntilTheUserGotIt() {
        val host = host()
        // Reading value forces the host's lazily built dialog, which the test then watches.
        val dialog = host.firstTimeDialog.value as FirstTimeDialogView
        waitUntil("the first-time dialog") { dialog.popup.isShowing }
        assertEquals(host.getString(R.string.ready_to_getgreen), (dialog.binding as FirstTimeBinding).title.text.toString())

        (dialog.binding as FirstTimeBinding).gotIt.performClick()

        // The popup is expected closed right after the click. The store is told asynchronously, so
        // popupShown is awaited instead.
        assertFalse(dialog.popup.isShowing)
        waitUntil("the dialog marked as seen") { popupShown.value }
    }

    @Test
    fun hostClosesWhenNoQuestionIsOnTop() {
        val host = host()
        // The homeowner page is added to the host's container under its tag as a named
        // transaction. Popping the back stack then removes it, leaving no question on top, and the
        // host should finish.
        FragmentHelpersKt.commitNamedTransaction(host.supportFragmentManager, "QuestionnaireHomeownerFragment") {
            it.add(R.id.main_container, HomeownerQuestionnaireFragment(), "QuestionnaireHomeownerFragment")
        }
        waitUntil("the homeowner page") { host.questionnaireFragment != null }
        assertFalse(host.isFinishing)

        host.supportFragmentManager.popBackStack()
        waitUntil("the host closed") { host.isFinishing }
    }

    @Test
    fun sendNeedsASelectionAndAToggleTakesItBack() {
        val page = show(AspectsQuestionnaireFragment())
        waitUntil("the aspects") { page.options().childCount == 5 }
        // The page's RoutingViewModel is reached through BaseFragment so that options can be
        // toggled by label. Child 3 is "Water", so toggling twice selects and then deselects that
        // row.
        val viewModel = (page as BaseFragment<*>).viewModel as RoutingViewModel

        viewModel.toggle("Water")
        waitUntil("a selection") { page.sendButton().isEnabled && page.options().getChildAt(3).isSelected }
        viewModel.toggle("Water")
        waitUntil("no selection") { !page.sendButton().isEnabled && !page.options().getChildAt(3).isSelected }
    }

    @Test
    fun backOnAPageReturnsToTheQuestionBefore() {
        // Each page is shown in its own activity, and both handle back. Aspects routes back to zip
        // and activities back to aspects, in that order.
        assertTrue(show(AspectsQuestionnaireFragment()).onBackPressed())
        assertTrue(show(ActivitiesQuestionnaireFragment()).onBackPressed())
        waitUntil("two routes") { routes.size == 2 }
        assertEquals(listOf("replaceWithQuestionnaireZip", "replaceWithQuestionnaireAspects"), routes)
    }
}
