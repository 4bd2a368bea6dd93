package app.testing

import android.content.Intent
import com.belmenix.app.ui.activities.MainActivity
import com.belmenix.app.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** Starts the app as the launcher does (the application is StartHost), and ends it after the test. */
class Launcher {
    /** Activities started, ended in reverse order by [close]. */
    val started = mutableListOf<ActivityController<*>>()
    var splashTexts = emptyList<String>()
        private set

    /**
     * Launches the launcher activity, and the activity it starts as it finishes (the system ends the splash);
     * [beforeMain] runs while the splash still shows, once it has asked for the next activity.
     */
    fun launch(beforeMain: () -> Unit = {}): ActivityController<MainActivity> {
        // The splash's endless Lottie animation would keep the frame clock busy for ever.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        settle(3000) { screenTexts(splash.get()).also { splashTexts = it }.isNotEmpty() }
        var next: Intent? = null
        assertTrue("the splash starts the next activity", settle(10_000) { shadowOf(splash.get()).nextStartedActivity?.also { next = it } != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        beforeMain()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).also { started += it }.setup()
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        return main
    }

    /** The process goes to the background, so the next test's app starts from a stopped process lifecycle. */
    fun close() {
        started.reversed().forEach { it.pause().stop().destroy() }
        // the process lifecycle goes to the background 700 ms after the last activity stops (by the looper's clock)
        idle(1000)
        settle(1000)
        ShadowChoreographer.setPaused(false)
        stopKoin()
        StartHost.backend.stop()
    }
}
