/*
 * Renders two pieces of the main screen's Compose UI on their own inside a launched activity, by
 * invoking their generated function objects with the current composer. The bottom bar is driven by
 * a mutable state holding `AppNavigationBarState`, so changing that state and idling recomposes
 * it. The toolbar is built with lambdas that record their names in `calls`, and clicking its
 * semantics nodes shows which lambda each button reaches. `tearDown` closes every activity the
 * tests launched.
 */
package app.main

import android.app.Application
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.rememberNavController
import app.contract.WebViewCache
import app.nav.routes.NavRoutes
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.nodes
import app.testing.texts
import app.navigation4.AppNavigationBarState
import app.navigation4.TabBarItems
import app.ui.screens.SearchBarState
import app.ui.screens.TitleState
import app.ui.screens.ToolbarButtonStates
import app.ui.screens.ToolbarContent
import app.ui.screens.UserButton
import com.belmenix.app.entities.domain.Session
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen's bars: the hand-compiled bottom bar body and toolbar row render through the Compose layer and react. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainShellBarsTest {
    /**
     * Filled by the toolbar's callbacks in the order they fire; only the toolbar test uses it.
     */
    private val calls = mutableListOf<String>()

    @After
    fun tearDown() = closeActivities()

    @Test
    fun bottomBarShowsTheSportsTabsWhileVisible() {
        // A cache that stores nothing, so the bar never gets a cached web view.
        val cache = object : WebViewCache {
            override fun attach(webView: WebView, key: String) {}
            override fun load(key: String, callback: WebViewCache.WebViewCacheListener) {}
            override fun remove(key: String) {}
            override fun clear() {}
            override fun find(key: String): WebView? = null
        }
        val tabs = TabBarItems.sportsTabs(Session.Unauthenticated())
        // The first argument is visibility, which the test later flips through `copy(visible =
        // false)`.
        val state = mutableStateOf(AppNavigationBarState(true, tabs, persistentListOf(), NavRoutes.HomeRoute))
        val activity = launchActivity()
        activity.setContent {
            val navController = rememberNavController()
            // as MainBottomBar hosts it
            remember { ComposeBodyLambda(navController, state, cache) }.invoke(currentComposer, 0)
        }
        idle()
        val shown = texts(activity)
        for (label in listOf("Home", "Live", "For you", "Sports", "My bets")) assertTrue(shown.toString(), label in shown)

        // Writing the state recomposes the bar; once hidden, none of its tab labels are rendered.
        state.value = state.value.copy(visible = false)
        idle()
        assertTrue(texts(activity).toString(), "Home" !in texts(activity))
    }

    @Test
    fun toolbarShowsTitleAndLoginButtonAndHandsOnItsClicks() {
        // The login button state is `UserButton.Login`. The named lambdas let the assertion tell
        // apart which slot each click reaches.
        val toolbar = ToolbarContent(
            TitleState.TitleText("Sports"), true, { calls += "login" },
            ToolbarButtonStates(SearchBarState.ACTION_ICON, UserButton.Login, false, false, null),
            { calls += "event" }, { calls += "search" }, {}, UserButton.Login, { calls += "user" }, { calls += "debug" },
        )
        val activity = launchActivity()
        activity.setContent { Row { toolbar.invoke(this, currentComposer, 0) } }
        idle()
        assertTrue(texts(activity).toString(), "Sports" in texts(activity) && "Log in" in texts(activity))

        // Exactly one clickable node carries "Log in". Its click and long click record "user" and
        // "debug", and neither the "login" nor the "event" lambda fires.
        val user = nodes(activity).single { SemanticsActions.OnClick in it.config && "Log in" in it.texts() }
        user.config[SemanticsActions.OnClick].action!!.invoke()
        user.config[SemanticsActions.OnLongClick].action!!.invoke()
        // The first clickable node without "Log in" is the search action, which records "search".
        nodes(activity).first { SemanticsActions.OnClick in it.config && "Log in" !in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(listOf("user", "debug", "search"), calls)
    }
}
