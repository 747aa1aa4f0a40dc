/*
 * Runs AllSetActivity in a SignInTestProgram, which starts the graph and records navigation
 * requests, after a fresh user signs up in each test. Each test hands the built activity to the
 * program, clicks the start button and waits with waitUntil until the first request is recorded.
 * One test leaves the user free, and the other first activates a subscription through
 * SubscriptionApi, which changes where the same click leads.
 */
package app.welcome

import agency.five.getgreen.androidApp.screen.allset.AllSetActivity
import android.view.View
import app.source.AuthenticationSource
import eco.getgreen.R
import kotlinx.coroutines.runBlocking
import network.api.SubscriptionApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The "all set" screen as AllSetActivity hosts it: its button refreshes the new user's data and
 * then opens home, or the subscription confirmation (to pick a project) for a subscriber who
 * supports no project yet.
 */
@RunWith(RobolectricTestRunner::class)
class AllSetTest {
    private lateinit var program: SignInTestProgram

    @Before
    fun start() {
        program = SignInTestProgram()
        runBlocking { GlobalContext.get().get<AuthenticationSource>().signUp("Robin", "robin@example.org", "secret-12") }
    }

    @After
    fun stop() = program.stop()

    @Test
    fun startGettingGreenOpensHomeForAFreeUser() {
        val activity = Robolectric.buildActivity(AllSetActivity::class.java).setup().get()
        program.activity = activity

        activity.findViewById<View>(R.id.start_getting_green)!!.performClick()

        program.waitUntil { program.navigation.isNotEmpty() }
        // The list must hold showHome alone, so no other screen was requested on the way.
        assertEquals(listOf("showHome"), program.navigation)
    }

    @Test
    fun aSubscriberWithoutAProjectIsAskedToPickOne() {
        // The test's own purchase: the stand-in makes the user premium for any purchase token.
        runBlocking { GlobalContext.get().get<SubscriptionApi>().activateSubscription("order-1", "token-1") }
        val activity = Robolectric.buildActivity(AllSetActivity::class.java).setup().get()
        program.activity = activity

        activity.findViewById<View>(R.id.start_getting_green)!!.performClick()

        program.waitUntil { program.navigation.isNotEmpty() }
        // The subscriber goes to the confirmation and not to home, and nothing else is requested.
        assertEquals(listOf("showSubscriptionConfirmation"), program.navigation)
    }
}
