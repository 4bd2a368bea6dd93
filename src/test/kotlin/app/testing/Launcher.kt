package app.testing

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.belmenix.app.ui.activities.MainActivity
import com.belmenix.app.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.util.Locale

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

    /** The activity that [from] started of [type], started as the system starts it (and ended by [close]). */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent = await("${type.simpleName} started") { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name } }
        return Robolectric.buildActivity(type, intent).also { started += it }.setup().get()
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

/** The stand-in's user, and the sports balance the toolbar shows for it once logged in. */
val user get() = StartHost.backend.state.accounts.first()
val balance: String get() = String.format(Locale.US, "%.2f EUR", user.sports)

/** The toolbar's "Log in" and the login form sent; returns once the toolbar shows the balance. */
fun logIn(activity: Activity) {
    click(activity, "Log in")
    submitLogin(activity)
    shown(activity, balance)
}

/** Fills in the login form once it shows (again, until the form holds both), and sends it. */
fun submitLogin(activity: Activity) {
    val values = listOf(user.userName, user.password)
    await("login form filled in") {
        val fields = nodes(activity).filter { SemanticsActions.SetText in it.config }.takeIf { it.size == 2 } ?: return@await null
        val missing = fields.zip(values).filter { (field, value) -> field.config.getOrNull(SemanticsProperties.EditableText)?.length != value.length }
        missing.forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        fields.takeIf { missing.isEmpty() }
    }
    // once the screen is alone (while it slides in, the toolbar's "Log in" of the screen before it shows too)
    val button = await("one login button") { nodes(activity).filter { SemanticsActions.OnClick in it.config && it.texts() == listOf("Log in") }.singleOrNull() }
    button.config[SemanticsActions.OnClick].action!!.invoke()
}
