package app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.balance
import app.testing.idle
import app.testing.nodes
import app.testing.rootNodes
import app.testing.texts
import app.testing.user
import app.testing.windowRoots
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The ways in from the first screen on a phone of 360 by 740 dp, by touches where the controls lie: the tab bar
 * tutorial, the login form, the terms notice, the tabs, the casino switch and back, and the account menu. A touch fails on a control that is
 * 0 px, off the screen or under another window, and the next screen's text must follow it (a control covered in
 * its own window takes no touch). Each screen is saved to target/walk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    private val launcher = Launcher()
    private var screens = 0

    @After
    fun tearDown() = launcher.close()

    /** Touches the control that shows [text] where it lies, as a finger does, then waits for [next] to settle. */
    private fun touch(text: String, next: String) {
        val (root, node) = await(text) {
            windowRoots().flatMap { root -> rootNodes(root).map { root to it } }
                .filter { (_, n) -> SemanticsActions.OnClick in n.config && n.texts().any { text in it } }
                .sortedBy { (_, n) -> n.texts().size }.let { found -> found.firstOrNull { text in it.second.texts() } ?: found.firstOrNull() }
        }
        val bounds = node.boundsInWindow
        val window = (root as View).rootView
        check(bounds.width > 0 && bounds.height > 0) { "$text is 0 px: $bounds" }
        check(bounds.center.x in 0f..window.width.toFloat() && bounds.center.y in 0f..window.height.toFloat()) { "$text is off the screen: $bounds" }
        check(windowRoots().map { (it as View).rootView }.last { it.isShown } === window) { "$text lies under another window" }
        val time = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, at, action, bounds.center.x, bounds.center.y, 0))
        }
        settled(next)
        save(next)
    }

    /** Waits until [text] shows with a size and stays where it is (a sheet or page has slid in). */
    private fun settled(text: String) {
        var last: Any? = null
        await(text) {
            val now = windowRoots().flatMap(::rootNodes).firstOrNull { n -> n.texts().any { text in it } }?.boundsInWindow
            now?.takeIf { it.height > 0 && it == last }.also { last = now; idle(200) }
        }
    }

    private fun save(name: String) {
        val window = windowRoots().map { (it as View).rootView }.last { it.isShown }
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/walk").mkdirs()
        File("target/walk/%02d-%s.png".format(++screens, name.filter(Char::isLetterOrDigit))).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun theFirstScreensWaysInTakeTouchesOnAPhone() {
        val main = launcher.launch().get()
        settled("Got it")
        save("tutorial")
        touch("Got it", "Log in")
        touch("Log in", "Forgot your login details?")
        await("login form") { nodes(main).filter { SemanticsActions.SetText in it.config }.takeIf { it.size == 2 } }
            .zip(listOf(user.userName, user.password)).forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        await("login form filled in") { nodes(main).filter { it.config.getOrNull(SemanticsProperties.EditableText)?.isNotEmpty() == true }.takeIf { it.size == 2 } }
        touch("Log in", "New terms and conditions")
        touch("Accept", balance)
        for ((tab, next) in listOf("Live" to "Riverton FC", "For you" to "Total credit", "My bets" to "Balance:", "Sports" to "Football", "Casino" to "Promotions")) {
            touch(tab, next)
        }
        // the switch takes no touch while its one-second swap animation runs
        idle(1500)
        touch("Sports", "Home")
        touch(balance, "Account statement")
        touch("Account statement", "Deposit by card")
        println("Screens saved to ${File("target/walk").absolutePath}")
    }
}
