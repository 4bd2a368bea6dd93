package sections

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.events.TopLinksAction
import app.settings.sections.HtmlListItem
import app.testing.HostApp
import app.viewmodels.HomeViewModel
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.TrustItem
import composition.ComposableBlock
import kotlinx.collections.immutable.persistentListOf
import lazylist.item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The home list's footer items as HomeViewModel's footer fills them: the link rows, the app info, the trust
 * section and the disclaimers show their texts, and a link row's click sends the link's event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class FooterItemsTest {
    @Test
    fun showsTheFooterAndSendsALinksEvent() {
        val terms = TopLinksAction.ExternalLinkAction.OpenExternalUrl("https://example.test/terms")
        val footer = HomeViewModel.FooterData(
            appVersion = "Version 1.2.3",
            disclaimers = persistentListOf(Html("<p>Play responsibly</p>")),
            contentUrls = persistentListOf(HomeViewModel.ContentUrlItem("Terms", terms), HomeViewModel.ContentUrlItem("Privacy", TopLinksAction.ExternalLinkAction.OpenMailbox)),
        )
        val trust = HomeViewModel.FooterTrustItemData("Licensed", persistentListOf(TrustItem(Html("<b>Licence 42</b>"), "", 64, 64)))
        val events = mutableListOf<Any?>()
        val none = WindowInsets(0, 0, 0, 0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                item("urls", content = ComposableBlock(true, 1, FooterContentUrlsItem(footer, { events += it }, true, none)))
                item("info", content = ComposableBlock(true, 2, FooterAppInfoItem(footer, none)))
                item("trust", content = ComposableBlock(true, 3, TrustItemsItem(none, trust)))
                item("disclaimers") { HtmlListItem(footer, none) }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val texts = mutableListOf<String>()
        var clickTerms: (() -> Boolean)? = null
        fun walk(view: View) {
            (view as? ViewRootForTest)?.let { root ->
                fun add(node: SemanticsNode) {
                    val own = if (SemanticsProperties.Text in node.config) node.config[SemanticsProperties.Text].map { it.text } else emptyList()
                    texts += own
                    if ("Terms" in own && SemanticsActions.OnClick in node.config) clickTerms = node.config[SemanticsActions.OnClick].action
                    node.children.forEach(::add)
                }
                add(root.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is TextView) texts += view.text.toString().trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Terms", "Privacy", "Version 1.2.3", "Licensed", "Licence 42", "Play responsibly")))

        clickTerms!!.invoke()
        assertEquals(listOf<Any?>(terms), events)
    }
}
