/*
 * Runs WebViewFragment and NoNetworkActivity on a Koin graph the test builds before each test and
 * stops after it. That graph sets a fixed base address, a network state that reports online, and a
 * dispatcher that hands every routing action to a Navigator proxy, which only records method
 * names. The fragment test checks the title and loaded URL for the FAQ page type, then expects
 * exactly one goBack after the back click.
 */
package app.webview

import agency.five.getgreen.androidApp.screen.nonetwork.NoNetworkActivity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.core5.ApiConfig
import app.network.NetworkStatePublisher
import app.network.NetworkStatePublisherImpl
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.viewmodel3.WebViewModelFactory
import app.webpage.WebViewModel
import eco.getgreen.R
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web view screen shows the page its arguments name, under the app's base address, and its
 * back button goes back through the navigator; the no-network screen inflates its layout.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    private val navigation = mutableListOf<String>()

    @Before
    fun start() {
        // ApiConfig reads the base address from this property. The URL expected further down is
        // this value plus "/pages/faq".
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:9")
        // A dynamic proxy implements Navigator without a class of its own: each call appends its
        // method name to navigation and returns null.
        val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, _ ->
            navigation += method.name
            null
        } as Navigator
        @Suppress("UNCHECKED_CAST")
        startKoin {
            modules(module {
                // ApiConfig, the dispatcher and the network state have no module in the build yet.
                single<ApiConfig> { ApiConfig.ReleaseConfig("1.0") }
                single<NetworkStatePublisher> { NetworkStatePublisherImpl().apply { publish(true) } }
                // The dispatcher runs each routing action at once against the recording navigator,
                // so the call is in navigation as soon as the action is dispatched.
                single<RoutingActionsDispatcher> { RoutingActionsDispatcher { it(navigator) } }
                viewModel(definition = WebViewModelFactory.INSTANCE as Definition<WebViewModel>)
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun showsThePageOfItsTypeAndGoesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WebViewFragment().apply {
                // The page type goes in as the enum's ordinal under this key; FAQ leads to the
                // "FAQ" title and the "/pages/faq" path checked below.
                arguments = bundleOf("PAGE_TYPE_KEY" to WebViewFragment.PageType.FAQ.ordinal)
            })
            .commitNow()
        // Runs the main looper's queued tasks, so the work the fragment posted after commitNow has
        // taken effect before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("FAQ", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("http://127.0.0.1:9/pages/faq", shadowOf(activity.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)

        activity.findViewById<View>(R.id.back)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("goBack"), navigation)
    }

    @Test
    fun noNetworkScreenShowsItsLayout() {
        val activity = Robolectric.buildActivity(NoNetworkActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<View>(R.id.get_green))
    }
}
