package app.start

import android.app.Activity
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.click
import app.testing.nodes
import app.testing.ownTexts
import app.testing.shown
import app.testing.texts
import app.testing.views
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The notices a logged-in user gets, from the launcher against the backend stand-in: the pop-over tickets
 * (job 47) and the product-change notice (job 53), answered by tapping the buttons their dialogs show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class, qualifiers = "w400dp-h2400dp")
class NoticeJobsTest {
    private val launcher = Launcher()
    private val account get() = StartHost.backend.state.accounts.first()
    private val balance get() = String.format(Locale.US, "%.2f EUR", account.sports)

    @After
    fun tearDown() = launcher.close()

    @Test
    fun popOverTicketsThenTheProductChangeNoticeShowAfterTheLogin() {
        // Besides the seeded ticket to accept, one only to read: it offers no Accept, only a Close button.
        account.popovers += JsonObject(mapOf("id" to JsonPrimitive(32), "subject" to JsonPrimitive("Opening hours"),
            "htmlBody" to JsonPrimitive("<p>Support now answers until 22:00.</p>"), "needAccept" to JsonPrimitive(false), "source" to JsonPrimitive(1)))
        val main = launcher.launch().get()
        // a first start shows the tab bar's tutorial sheet, which holds back every dialog until it is closed
        answer("New navigation", "Got it")
        logIn(main)
        answer("New terms and conditions", "Accept")
        await("ticket accepted") { account.popovers.takeIf { tickets -> tickets.none { it["id"]!!.jsonPrimitive.int == 31 } } }
        // the read-only ticket's Close confirms it as shown, which ends it at the stand-in
        answer("Opening hours", "Close")
        await("ticket closed") { account.popovers.takeIf { it.isEmpty() } }

        // an answer that asks for the product-change notice (any, here the account menu's)
        account.productChanged = true
        click(main, balance)
        answer("Product change", "OK")
        await("notice closed") { windowNodes().takeIf { nodes -> nodes.none { "Product change" in it.ownTexts() } } }
    }

    /** Logs in from the toolbar's "Log in": fills in the form once it shows and sends it; returns once the balance shows. */
    private fun logIn(activity: Activity) {
        click(activity, "Log in")
        val values = listOf(account.userName, account.password)
        await("login form filled in") {
            val fields = nodes(activity).filter { SemanticsActions.SetText in it.config }.takeIf { it.size == 2 } ?: return@await null
            val missing = fields.zip(values).filter { (field, value) -> field.config.getOrNull(SemanticsProperties.EditableText)?.length != value.length }
            missing.forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
            fields.takeIf { missing.isEmpty() }
        }
        val button = await("one login button") { nodes(activity).filter { SemanticsActions.OnClick in it.config && it.texts() == listOf("Log in") }.singleOrNull() }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shown(activity, balance)
    }

    /** Taps [button] in the window that shows [title], once the button is on screen (a sheet slides in from below). */
    private fun answer(title: String, button: String) {
        val node = await("$title: $button") {
            windowRoots().asReversed().firstNotNullOfOrNull { root ->
                rootNodes(root).takeIf { nodes -> nodes.any { title in it.ownTexts() } }
                    ?.filter { SemanticsActions.OnClick in it.config && button in it.texts() && it.boundsInWindow.run { !isEmpty && bottom <= (root as View).height } }
                    ?.minByOrNull { it.texts().size }
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The Compose roots of every window: the activity's and its dialogs'. */
    private fun windowRoots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return roots.toList().flatMap(::views).filterIsInstance<ViewRootForTest>()
    }

    private fun windowNodes() = windowRoots().flatMap(::rootNodes)

    private fun rootNodes(root: ViewRootForTest): List<SemanticsNode> {
        root.measureAndLayoutForTest()
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        add(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }
}
