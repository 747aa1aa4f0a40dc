/*
 * Saves a pair of tokens through TokensStorageImpl, imitates a process restart, then reads them
 * back through a new storage on a new package context. The test passes only if the tokens were
 * really written to the preferences file.
 */
package app.storage3

import agency.five.getgreen.shared.securestorage.model.Tokens
import android.app.QueuedWork
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class TokensStorageTest {

    @Test
    fun savedTokensSurviveARestartOfTheApplication() {
        val application = RuntimeEnvironment.getApplication()
        TokensStorageImpl(PlatformSecureStorageImpl(application)).saveTokens(Tokens("access", "refresh"))

        // The process ends: pending writes reach the preferences file and the in-memory copies go.
        QueuedWork.waitToFinish()
        // Clearing ContextImpl's static cache makes the next getSharedPreferences call read the
        // file again, instead of returning the in-memory object that still holds the tokens.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null)
        val restarted = application.createPackageContext(application.packageName, 0)

        assertEquals(Tokens("access", "refresh"), TokensStorageImpl(PlatformSecureStorageImpl(restarted)).tokens)
    }
}
