package app.start

import android.app.Activity
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.testing.balance
import app.testing.logIn
import app.testing.windowRoots
import app.testing.rootNodes
import app.testing.windowNodes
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
 * and the product-change notice, answered by tapping the buttons their dialogs show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class, qualifiers = "w400dp-h2400dp")
class NoticeJobsTest {
    private val launcher = Launcher()
    private val account get() = StartHost.backend.state.accounts.first()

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
}
