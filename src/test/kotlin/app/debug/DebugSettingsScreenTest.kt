package app.debug

import app.di.AccountModule
import app.di.BettingModule
import app.testing.HostApp
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.texts
import app.testing.startAppAgainst
import com.belmenix.app.ui.activities.DebugSettingsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
/**
 * Job 8's screen as the app shows it: DebugSettingsActivity -> DebugSettingsContent -> the debug
 * menu, with its hand-compiled dropdown field (the faked distribution store).
 */
class DebugSettingsScreenTest {
    private val backend = Backend(port = 0).start()

    @After
    fun tearDown() { closeActivities(); stopKoin(); backend.stop() }

    @Test
    fun showsTheDebugMenuWithTheHostInUseAndTheDropdownField() {
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule))
        val activity = launchActivity(DebugSettingsActivity::class.java)
        idle(1000)
        val texts = texts(activity)
        assertTrue(texts.toString(), texts.any { "currentAPIBaseUrl=${backend.baseUrl}" in it })
        assertTrue(texts.toString(), "Faked Distribution Store" in texts)
        assertTrue(texts.toString(), "Save and restart" in texts)
    }
}
