/*
 * Builds footer data by hand and composes four of the home list's footer items into one LazyColumn
 * in a Robolectric activity. It then reads the texts from both the Compose tree and classic
 * TextViews. Finally it fires the Terms row's click action directly and checks the event that
 * comes back.
 */
package sections

import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.semantics.SemanticsActions
import app.events.TopLinksAction
import app.settings.sections.HtmlListItem
import app.testing.HostApp
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.nodes
import app.testing.ownTexts
import app.testing.texts
import app.testing.views
import app.viewmodels.HomeViewModel
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.TrustItem
import composition.ComposableBlock
import kotlinx.collections.immutable.persistentListOf
import lazylist.item
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The home list's footer items as HomeViewModel's footer fills them: the link rows, the app info, the trust
 * section and the disclaimers show their texts, and a link row's click sends the link's event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class FooterItemsTest {
    @After
    fun tearDown() = closeActivities()

    @Test
    fun showsTheFooterAndSendsALinksEvent() {
        val terms = TopLinksAction.ExternalLinkAction.OpenExternalUrl("https://example.test/terms")
        // There are two link rows. Terms carries an external URL action and Privacy a mailbox
        // action, so the click check can tell which row's action came through.
        val footer = HomeViewModel.FooterData(
            appVersion = "Version 1.2.3",
            disclaimers = persistentListOf(Html("<p>Play responsibly</p>")),
            contentUrls = persistentListOf(HomeViewModel.ContentUrlItem("Terms", terms), HomeViewModel.ContentUrlItem("Privacy", TopLinksAction.ExternalLinkAction.OpenMailbox)),
        )
        // The trust text is given as markup but expected later as the plain "Licence 42", so the
        // item must show it without the tags.
        val trust = HomeViewModel.FooterTrustItemData("Licensed", persistentListOf(TrustItem(Html("<b>Licence 42</b>"), "", 64, 64)))
        val events = mutableListOf<Any?>()
        val none = WindowInsets(0, 0, 0, 0)
        val activity = launchActivity()
        activity.setContent {
            LazyColumn {
                item("urls", content = ComposableBlock(true, 1, FooterContentUrlsItem(footer, { events += it }, true, none)))
                item("info", content = ComposableBlock(true, 2, FooterAppInfoItem(footer, none)))
                item("trust", content = ComposableBlock(true, 3, TrustItemsItem(none, trust)))
                item("disclaimers") { HtmlListItem(footer, none) }
            }
        }
        idle()

        // Texts are gathered from the Compose nodes and from TextViews under the decor view, so
        // the check passes whichever of the two an item draws its text with. Trimming lets "Play
        // responsibly" match exactly.
        val texts = texts(activity) + views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString().trim() }
        // Takes the last node whose own texts hold "Terms" and that has a click action. If no such
        // node exists, last throws NoSuchElementException here, before any assertion runs.
        val clickTerms = nodes(activity).last { "Terms" in it.ownTexts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action
        assertTrue(texts.toString(), texts.containsAll(listOf("Terms", "Privacy", "Version 1.2.3", "Licensed", "Licence 42", "Play responsibly")))

        // Runs the semantics action directly instead of a touch. OnClick's action is nullable,
        // hence the non-null assertion.
        clickTerms!!.invoke()
        // Exactly one event, equal to the terms action, shows that the click passes that row's own
        // action and that the Privacy row's OpenMailbox was not sent.
        assertEquals(listOf<Any?>(terms), events)
    }
}
