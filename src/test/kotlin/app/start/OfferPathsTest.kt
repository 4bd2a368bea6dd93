package app.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.contract.LanguageModel
import app.contract.SettingsStore
import app.testing.balance
import app.testing.logIn
import app.testing.submitLogin
import app.testing.tapInWindows
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.click
import app.testing.idle
import app.testing.nodes
import app.testing.settle
import app.testing.shown
import app.testing.texts
import app.testing.views
import app.testing.windowNodes
import app.util.AnalyticsTracker
import app.viewmodels.DebugSettingsViewModel
import com.belmenix.app.ui.activities.DebugSettingsActivity
import com.belmenix.app.ui.activities.DeeplinkEntryActivity
import com.belmenix.app.ui.activities.ForcedUpdateActivity
import com.belmenix.app.ui.activities.LanguageNotAvailableActivity
import com.belmenix.app.ui.activities.LocationDisallowedActivity
import com.belmenix.app.ui.activities.MainActivity
import com.belmenix.app.ui.activities.SplashActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.Backend
import java.util.Locale

/**
 * The offer's jobs as a user runs them: from the launcher, through the app's own navigation (taps on the texts
 * shown), against the backend stand-in; where the stand-in's state decides what shows (the app config's start
 * gates, the languages on offer), the test changes that state as the backend's operators would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class, qualifiers = "w400dp-h2400dp")
class OfferPathsTest {
    private val launcher = Launcher()
    private val state get() = StartHost.backend.state
    private val account get() = state.accounts.first()

    @After
    fun tearDown() = launcher.close()

    /** The outcome ids on the stand-in's bet slips, once [done] holds for them. */
    private fun slip(done: (List<Int>) -> Boolean) = await("bet slip") { state.sessions.values.flatMap { it.slip }.takeIf(done) }

    private fun outcome(event: String, index: Int = 0) = state.events.first { it.name == event }.markets.first().outcomes[index].id

    /**
     * The user leaves the app (its activities end, the process goes to the background 700 ms later by the looper's
     * clock) and starts it again from the launcher, in a new process (the one before would show its last start's gate
     * until the new one is known); [whileSplash] runs while the splash shows.
     */
    private fun restart(whileSplash: () -> Unit = {}): ActivityController<MainActivity> {
        launcher.started.reversed().forEach { it.pause().stop().destroy() }
        launcher.started.clear()
        idle(1000)
        val app = ApplicationProvider.getApplicationContext<StartHost>()
        // the activities the old process started last are not the new one's
        while (shadowOf(app).nextStartedActivity != null) Unit
        app.nextProcess()
        return launcher.launch(whileSplash)
    }

    /** A link the user taps outside the app: the link activity hands it on to the running app. */
    private fun openLink(main: ActivityController<MainActivity>, link: String) {
        val entry = Robolectric.buildActivity(DeeplinkEntryActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).also { launcher.started += it }.setup()
        main.newIntent(await("link handed on") { shadowOf(entry.get()).nextStartedActivity })
    }

    /** The smallest node of [activity] that holds [text] and takes [action]. */
    private fun node(activity: Activity, text: String, action: SemanticsPropertyKey<*> = SemanticsActions.OnClick) =
        await(text) { nodes(activity).filter { action in it.config && it.texts().any { shown -> text in shown } }.minByOrNull { it.texts().size } }

    /** Waits until [text] shows and the screen before, which held [gone], has left. */
    private fun alone(activity: Activity, text: String, gone: String) =
        await(text) { texts(activity).takeIf { shown -> shown.any { text in it } && shown.none { gone in it } } }

    /** Waits for [text] in any window (a dialog's too); gives its node. */
    private fun inWindows(text: String) = await(text) { windowNodes().filter { node -> node.texts().any { text in it } }.minByOrNull { it.texts().size } }

    private fun config(json: String) {
        state.config = JsonObject(state.data["config"]!!.jsonObject + Json.parseToJsonElement(json).jsonObject)
    }

    @Test
    fun theStartGatesShowWhatTheAppConfigAsksFor() {
        // The app's process starts, the language known from a run before (so the splash asks the stand-in nothing);
        // the stand-in answers nothing while the test holds its state (a slow network) for the main screen's first
        // 2 s, in which it asks for the app config too. The location disallowed: its reason.
        runBlocking { getKoin().get<LanguageModel>().updateSelectedLanguage(LanguageModel.Trigger.USER_SELECTION) }
        config("""{"locationDisallowed": true, "locationDisallowedReason": "Not offered in your country"}""")
        var main = synchronized(state) { launcher.launch().get().also { settle(2000) } }
        shown(launcher.follow(main, LocationDisallowedActivity::class.java), "Not offered in your country")

        // The user closes the tab bar tutorial and picks a language the backend will drop.
        config("{}")
        main = restart().get()
        await("tutorial") { windowNodes().firstOrNull { "Got it" in it.texts() } }
        // (a tap while the sheet still opens is lost: the opening takes over the sheet)
        await("tutorial closed") {
            windowNodes().firstOrNull { SemanticsActions.OnClick in it.config && it.texts() == listOf("Got it") }?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            windowNodes().none { "Got it" in it.texts() }.takeIf { it }
        }
        click(main, "Language")
        click(main, "Deutsch")
        tapInWindows("OK")

        // an update the device's Android is too old for: the notice closes the app
        val update = """"autoUpdate": {"apk": [{"url": "${StartHost.backend.baseUrl}app.apk", "size": 1000}], "versionName": "9.1.0-debug",
            "buildNumber": "2000", "apkHash": null, "releaseNotesText": [{"html": "New odds boosts"}]"""
        config("""{"forcedUpdateVersion": "9.0.0", $update, "minimalSdkVersion": "36"}}""")
        main = restart().get()
        inWindows("Android 16")
        tapInWindows("Close app")
        await("app closed") { main.isFinishing.takeIf { it } }

        // a sideloaded update newer than the forced version: its dialog, its skip button disabled
        config("""{"forcedUpdateVersion": "9.0.0", $update, "minimalSdkVersion": null}}""")
        main = restart().get()
        inWindows("Version 9.1.0-debug is available.")
        inWindows("New odds boosts")
        assertTrue(SemanticsProperties.Disabled in windowNodes().first { SemanticsActions.OnClick in it.config && "Skip" in it.texts() }.config)
        // its download fails (the stand-in serves no APK): the error dialog offers a retry, and no download is left behind
        val downloads = { File(System.getProperty("java.io.tmpdir")).list { _, name -> name.startsWith("update") && name.endsWith(".apk") }!!.toSet() }
        val before = downloads()
        tapInWindows("Update")
        inWindows("Retry")
        assertEquals(before, downloads())

        // the language the user chose is no longer offered
        config("{}")
        state.languages = JsonArray(state.languages.filter { "de" !in it.toString() })
        main = restart().get()
        val gone = shown(launcher.follow(main, LanguageNotAvailableActivity::class.java), "Deutsch")
        assertTrue(gone.toString(), gone.any { "English" in it })

        // a forced update opens the store's page of the app and ends the app behind the update notice
        config("""{"forcedUpdateVersion": "9.0.0"}""")
        main = restart().get()
        await("store page") { shadowOf(main).nextStartedActivity?.takeIf { it.dataString == "market://details?id=com.belmenix.app" } }
        shown(launcher.follow(main, ForcedUpdateActivity::class.java), "Please update the app to version 9.0.0")
        assertTrue(main.isFinishing)
    }

    @Test
    fun theSplashLogoOpensTheDebugSettingsWhereATrackerIsSwitchedOnAndAnotherHostServesTheNextStart() {
        // as the launcher starts the app; the logo is tapped while the splash shows
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launcher.started += it }.setup().get()
        val logo = await("logo") { nodes(splash).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Logo") } }
        logo.config[SemanticsActions.OnClick].action!!.invoke()
        val debug = launcher.follow(splash, DebugSettingsActivity::class.java)
        // the build and the hosts in use, the trackers' switches
        val texts = shown(debug, "currentAPIBaseUrl=${StartHost.backend.baseUrl}")
        assertTrue(texts.toString(), "Save and restart" in texts && "Firebase Push" in texts)
        val label = nodes(debug).indexOfFirst { "Firebase Analytics" in it.texts() }
        val switch = { nodes(debug).drop(label).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch } }
        assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])
        switch().config[SemanticsActions.OnClick].action!!.invoke()
        await("switched on") { switch().takeIf { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On } }
        assertTrue(getKoin().get<SettingsStore>().isFeatureEnabled(AnalyticsTracker.FIREBASE_ANALYTICS))

        // another host typed into the API's and the live hub's fields, saved: the app asks for a restart
        val other = Backend(port = 0).start()
        try {
            val hosts = { nodes(debug).filter { SemanticsActions.SetText in it.config } }
            val typed = hosts().filter { it.config.getOrNull(SemanticsProperties.EditableText)?.text == StartHost.backend.baseUrl }
            assertEquals(2, typed.size)
            typed.forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(other.baseUrl)) }
            await("hosts typed") { hosts().filter { it.config.getOrNull(SemanticsProperties.EditableText)?.text == other.baseUrl }.takeIf { it.size == 2 } }
            // (the restart ends the process; the test ends the activities instead, before the screen acts on it)
            node(debug, "Save and restart").config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(DebugSettingsViewModel.SideEffect.RestartApp, debug.viewModel.state.value.sideEffect)
            launcher.started.reversed().forEach { it.pause().stop().destroy() }
            launcher.started.clear()
            idle(1000)
            // the splash behind the debug settings may have gone on to the main screen meanwhile: that start is the old process's
            while (shadowOf(debug).nextStartedActivity != null) Unit

            // the next start's calls go to the other host: the login reaches it
            (debug.application as StartHost).nextProcess()
            logIn(launcher.launch().get())
            assertTrue(other.state.sessions.values.any { it.account?.userName == account.userName })
            assertTrue(state.sessions.values.none { it.account == account })
        } finally {
            other.stop()
        }
    }

    @Test
    fun theHomePageOpensBestsellersTopLeaguesAnEventsDetailAndItsPageAndTheSportsBrowserTakesPicks() {
        val main = launcher.launch().get()
        // home: the banner's bestseller event, the top links, the live teaser, the top bets, the footer
        await("home") { texts(main).takeIf { it.containsAll(listOf("Today", "Football", "Countries", "Riverton FC", "Top bets", "About")) && it.any { text -> "Lakeside" in text } } }

        // every bestseller, from the teaser; a pick goes on the slip
        click(main, "All bestsellers")
        alone(main, "Bestsellers", "All bestsellers")
        click(main, "1.65")
        slip { it == listOf(outcome("M. Ivers - T. Okafor")) }
        main.onBackPressedDispatcher.onBackPressed()

        // the top leagues of the user's country (the stand-in's config: DEU), filtered by their sport
        click(main, "Countries")
        val country = alone(main, "Northland Cup", "All bestsellers")
        assertTrue(country.toString(), "Northland First Division" in country && "Westmark Premier" !in country)
        // the sport selector (a read-only field) holds the sport the leagues are filtered by
        assertTrue(nodes(main).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.startsWith("Football (") == true })
        click(main, "2.40")
        slip { it.size == 2 && outcome("Riverton FC - Lakeside") in it }
        main.onBackPressedDispatcher.onBackPressed()

        // a sport's top leagues with their events
        click(main, "Football")
        alone(main, "Westmark Premier", "All bestsellers")
        // a long press on an event opens its detail (a debug build's) with the event's odds boosts; one goes on the slip
        val event = node(main, "Lakeside", SemanticsActions.OnLongClick)
        event.config[SemanticsActions.OnLongClick].action!!.invoke()
        shown(main, "Odds boost")
        click(main, "2.50")
        slip { it.size == 3 && outcome("Lakeside - Stonebridge") in it }
        main.onBackPressedDispatcher.onBackPressed()
        // a tap opens the event's page
        click(main, "Oakfield")
        val page = await("event page") {
            nodes(main)
            views(main.window.decorView).filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadedUrl }.firstOrNull()
        }
        assertEquals("${StartHost.backend.baseUrl}en/bettingoffer/eventoffer/5003", page)

        // the sports browser: a sport's countries, a country's leagues, a league's events
        click(main, "Sports")
        click(main, "Football")
        click(main, "Northland")
        click(main, "Northland First Division")
        shown(main, "Marsh Rovers")
        click(main, "1.80")
        slip { it.size == 4 && outcome("Oakfield - Marsh Rovers") in it }
    }

    @Test
    fun aLoginThatStaysLoggedInLogsInByItselfAtTheNextStart() {
        val main = launcher.launch().get()
        click(main, "Log in")
        // the form's "Stay logged in" switch, on (again, until it shows on: the form sets it from the stored options as it opens)
        val label = await("stay logged in") { nodes(main).indexOfFirst { "Stay logged in" in it.texts() }.takeIf { it >= 0 } }
        val switch = { nodes(main).drop(label).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch } }
        await("stay logged in on") {
            switch().takeIf { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On }
                ?: null.also { switch().config[SemanticsActions.OnClick].action!!.invoke() }
        }
        submitLogin(main)
        shown(main, balance)
        // the backend's session ends while the user is away; the next start logs in with the stored credentials
        StartHost.backend.expireSessions()
        val next = restart { await<Any>("logged in while the splash shows") { synchronized(state) { state.sessions.values.firstOrNull { it.account == account } } } }
        shown(next.get(), balance)
    }

    @Test
    fun afterLoginForYouFollowsTheHubAQuickBetIsPlacedAndLeagueLinksListTheirMatches() {
        val main = launcher.launch()
        logIn(main.get())
        // For you: the greeting with the user's name and balances, the live events, which follow the hub's odds changes
        click(main.get(), "For you")
        await("the feed") { texts(main.get()).takeIf { it.containsAll(listOf("Alex", "Main credit", "Live now", "Riverton FC", "Top bets", "Coming up")) } }
        StartHost.backend.setOdds(outcome("Riverton FC - Hillside United"), 1.6)
        shown(main.get(), "1.60")

        // a live pick on an empty slip opens the quick bet; "Bet now" places it at the default stake
        click(main.get(), "1.60")
        // once the quick bet has its stake (its button is enabled)
        val bet = await("quick bet") { node(main.get(), "Bet now").takeIf { SemanticsProperties.Disabled !in it.config } }
        bet.config[SemanticsActions.OnClick].action!!.invoke()
        shown(main.get(), "Your bet has been placed.")
        assertEquals(145.0, account.sports, 0.001)
        assertEquals(listOf(outcome("Riverton FC - Hillside United")), account.bets.last().parts.map { it.outcome.id })

        // a league's link lists its coming matches; a pick goes on the slip
        openLink(main, "belmenix://league?id=101")
        alone(main.get(), "Football - Northland First Division", "Live now")
        click(main.get(), "1.80")
        slip { it == listOf(outcome("Oakfield - Marsh Rovers")) }
        // a link to several leagues lists them all with their matches
        openLink(main, "belmenix://league?id=101,103")
        alone(main.get(), "Westmark Premier", "Football - Northland First Division")
        click(main.get(), "1.95")
        slip { it == listOf(outcome("Oakfield - Marsh Rovers"), outcome("Ashby - Fernwick")) }
    }
}
