/*
 * Builds links through the program's LinkService off the main thread. It then opens each link as a
 * VIEW intent through Firebase Dynamic Links and compares the deep link it resolves to.
 */
package app.dynamiclinks

import android.content.Intent
import android.net.Uri
import app.home.HomeProgram
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The share links the program's LinkService builds: each is a short link that opens the shared
 * project or action, and a project that can't be read gives no link.
 */
@RunWith(RobolectricTestRunner::class)
class LinkServiceTest {
    private val program = HomeProgram()

    @After
    fun stop() = program.stop()

    @Test
    fun projectAndActionLinksOpenWhatWasSharedAndAnUnknownProjectGivesNone() {
        val links = program.get<LinkService>()
        var project = ""
        var action = ""
        var failure: Throwable? = null
        // The calls run inside runOffMain, so their results are kept in local variables and
        // checked after the block returns. The failing call is caught, so the two links already
        // stored are still asserted.
        program.runOffMain {
            project = links.shortenLink("pr1")
            action = links.expandLink("a1")
            failure = runCatching { links.shortenLink("nope") }.exceptionOrNull()
        }
        assertEquals("https://www.appsite.example/project/pr1", opened(project))
        assertEquals("https://www.appsite.example/action/a1", opened(action))
        assertTrue(failure != null)
    }

    private fun opened(shortLink: String): String {
        // Each result must be a short link on the link domain, and the assertion message shows the
        // link when it isn't.
        assertTrue(shortLink, shortLink.startsWith("https://links.example/"))
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(shortLink))
        // The Task's result is read at once without waiting, so the dynamic link must already be
        // resolved when getDynamicLink returns.
        return FirebaseDynamicLinks.getInstance().getDynamicLink(intent).result!!.link.toString()
    }
}
