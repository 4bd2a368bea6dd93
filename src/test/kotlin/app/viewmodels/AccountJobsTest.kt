package app.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.contract.SessionModel
import app.di.AccountModule
import app.di.AppModule
import app.di.BettingModule
import app.di.ViewModelModule
import app.compose.widgets.SnackbarType
import app.contract.LanguageSelection
import app.events.AccountStatementScreenComposeEvent
import app.events.AddressFormAction
import app.events.LoginEvent
import app.events.PersonalSettingsEvent
import app.events.SideEffectTriggeredEvent
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import app.sources.AppConfigQuery
import app.ui.LoadState
import app.ui.accountstatement.AccountStatementEvent
import app.testing.HostApp
import app.testing.startAppAgainst
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.address.PostalCode
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import com.belmenix.app.nav.params.concrete.WebScreenParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The account jobs through their view models, as the app's Koin modules build them, against the
 * backend stand-in: login and its biometric login, personal data's refused fields,
 * personal settings with its automatic payout link and the account statement. Registration runs
 * from the start in UserPathsTest, the debug settings' host in OfferPathsTest. The account menu, logout and the cooling-off period run from
 * the start in AccountMenuPathsTest; SMS verification, password change, biometric settings,
 * inbox, the occupation picker and language selection in AccountPathsTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AccountJobsTest {
    private val backend = Backend(port = 0).start()
    private val account get() = backend.state.accounts.first()
    /**
     * Resolved from whichever Koin is running, so after restartApp this is the new process's
     * session and not the old one.
     */
    private val session get() = getKoin().get<SessionModel>()

    @Before
    fun setUp() {
        startAppAgainst(backend)
        // loadKoinModules needs the Koin that startAppAgainst has just started, so it must come
        // second.
        loadKoinModules(listOf(BettingModule, AccountModule))
    }

    @After
    fun tearDown() {
        // Koin is stopped before the next test calls startKoin, because startKoin refuses to run
        // while a Koin is already started.
        stopKoin()
        backend.stop()
    }

    /** A new start of the app's process: the stored settings stay, the session starts over. */
    private fun restartApp() {
        // Stopping Koin drops every singleton, including the session, while shared preferences
        // keep the stored login and the base URL that setUp wrote.
        stopKoin()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // loadKoinModules additions do not outlive stopKoin, so the betting and account
            // modules are listed here again.
            modules(AppModule.module, AppModule.operationsModule, ViewModelModule.module, BettingModule, AccountModule)
        }
    }

    /**
     * Both flags are false here. The biometric test passes true, true so that the login is kept
     * for the next start.
     */
    private fun login() = runBlocking { session.login(account.userName, account.password, false, false) }

    /**
     * Unlike the shared await, this runs every due main-looper task with idle() rather than
     * advancing the clock. It returns the first non-null value and throws AssertionError("No
     * form") once 20 s of real time pass without one.
     */
    private fun <T> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("No $what")
    }

    @Test
    fun loginRefusesAWrongPasswordAndLogsInWithTheRightOne() {
        val login = getKoin().get<LoginViewModel>()
        // Typing starts only after the form has finished its initial load.
        await("form") { login.state.value.takeIf { !it.isLoading } }
        login.accept(LoginEvent.OnUsernameChanged(account.userName))
        login.accept(LoginEvent.OnPasswordChanged("Wrong999"))
        await("filled form") { login.state.value.takeIf { it.loginButtonEnabled } }
        login.accept(LoginEvent.LoginUser)
        // A refused login shows up as a snackbar side effect, and the session stays
        // unauthenticated.
        val refused = await("refusal") { login.state.value.sideEffect as? NavigationEvent.ShowSnackBarEvent }
        assertTrue(refused.text.isNotBlank())
        assertTrue(session.session is Session.Unauthenticated)

        // The shown snackbar is acknowledged before the second attempt.
        login.accept(SideEffectTriggeredEvent)
        login.accept(LoginEvent.OnPasswordChanged(account.password))
        // LoginUser is sent only once the new password is in the state, so the login does not use
        // the wrong one.
        await("password") { login.state.value.takeIf { it.password == account.password } }
        login.accept(LoginEvent.LoginUser)
        val loggedIn = await("session") { login.state.value.session as? Session.Authenticated }
        assertEquals(account.userName, loggedIn.userName)
        assertTrue(backend.state.sessions.values.any { it.account == account })
    }

    @Test
    fun aPassedBiometricCheckLogsInWithTheLoginStoredAtTheLastStart() {
        // Logging in with both flags true stores the login, which the restarted process reads back
        // into the form.
        runBlocking { session.login(account.userName, account.password, true, true) }
        restartApp()
        val login = getKoin().get<LoginViewModel>()
        val form = await("stored login") { login.state.value.takeIf { it.username == account.userName } }
        assertTrue(form.stayLoggedIn && form.useBiometric)

        // The stored login does not log in by itself; only a passed biometric check result does.
        assertTrue(session.session is Session.Unauthenticated)
        login.accept(LoginEvent.OnBiometricAuthCheckResult(true))
        await("session") { login.state.value.session as? Session.Authenticated }
    }

    @Test
    fun personalDataShowsTheRefusedFieldsErrorAndSendsANewMobileNumberToItsSmsCheck() {
        login()
        val form = getKoin().get<ProfileViewModel>()
        form.accept(AddressFormAction.LoadUserData)
        await("profile") { form.formState.value.takeIf { !it.isLoading && it.emailField.value == "alex@demo.example" } }
        // An address without "@". The save is refused with only the e-mail field marked, and the
        // stored profile keeps the old address.
        form.accept(AddressFormAction.OnEmailChanged("alex.demo.example"))
        form.accept(AddressFormAction.Save(PostalCode.ofString("10115")))
        val refused = await("field error") { form.formState.value.takeIf { !it.isLoading && it.emailField.error != null } }
        assertEquals("Please enter a valid e-mail address.", refused.emailField.error)
        assertNull(refused.postalCodeField.error)
        assertEquals("alex@demo.example", account.profile["email"]!!.jsonPrimitive.content)

        form.accept(AddressFormAction.OnEmailChanged("alex@new.example"))
        form.accept(AddressFormAction.OnPhoneNumberChanged("1609998877"))
        form.accept(AddressFormAction.Save(PostalCode.ofString("10115")))
        // A changed mobile number sends the form to SMS verification, while the new e-mail has
        // already been saved.
        val check = await("SMS check") { form.formState.value.sideEffect as? NavigationEvent.RouteNavigationEvent<*> }
        assertEquals(NavRoutes.SmsVerificationRoute, check.route)
        assertEquals("alex@new.example", account.profile["email"]!!.jsonPrimitive.content)
    }

    @Test
    fun theAccountStatementFollowsTheTypeAndRequestsTheExtendedStatement() {
        login()
        val statement = getKoin().get<AccountStatementViewModel>()
        // This collector keeps the state flow subscribed while the test reads its value, and it is
        // cancelled at the end.
        val screen = CoroutineScope(Dispatchers.Main).launch { statement.screenStateFlow.collect {} }
        // Waits until the loaded state's selected type filter has the given name, then returns
        // that state's data.
        fun shown(name: String) = await(name) { (statement.screenStateFlow.value as? LoadState.Success)?.data?.takeIf { it.selectedTypeFilterName == name } }
        val all = shown("All")
        assertEquals(listOf("All", "Sportsbook", "Casino", "Flow of money"), all.availableTypeFilterInfos.map { it.name })

        statement.accept(AccountStatementScreenComposeEvent(AccountStatementEvent.TypeFilterSelected(AccountStatementTypeFilterId.Sportsbook)))
        shown("Sportsbook")

        statement.accept(AccountStatementScreenComposeEvent(AccountStatementEvent.ExtendedAccountStatementLinkClicked))
        val requested = await("request answer") { (statement.screenStateFlow.value as? LoadState.Success)?.data?.sideEffect as? NavigationEvent.ShowSnackBarEvent }
        assertEquals(SnackbarType.Success, requested.snackBarStyle)
        assertTrue(account.extendedStatementRequested)
        screen.cancel()
    }

    @Test
    fun personalSettingsAreSavedAndARefusedStakeShowsAtItsField() {
        login()
        getKoin().get<AppConfigQuery>().request(Unit)
        val settings = getKoin().get<PersonalSettingsViewModel>()
        // Started before any event is sent, so neither snackbar is missed. take(2) lets toList
        // finish after the error snackbar and the success snackbar.
        val saved = CoroutineScope(Dispatchers.Main).async { settings.navigationEvents.take(2).toList() }
        fun loaded() = await("settings") { (settings.uiState.value as? LoadState.Success)?.data }
        assertEquals(5.0, loaded().personalSettings.selections.defaultStake, 0.001)

        // A stake of -1.0 is refused and shown at the stake field. The later save with 10.0 clears
        // that error.
        settings.accept(PersonalSettingsEvent.DefaultStakeChanged(-1.0))
        settings.accept(PersonalSettingsEvent.SaveSettings)
        await("stake error") { loaded().stakeErrorMessage }
        settings.accept(PersonalSettingsEvent.OddsFormatChanged(OddsFormat.Fractional))
        settings.accept(PersonalSettingsEvent.DefaultStakeChanged(10.0))
        settings.accept(PersonalSettingsEvent.SaveSettings)
        await("saved") { saved.takeIf { it.isCompleted } }
        assertEquals(listOf(SnackbarType.Error, SnackbarType.Success), runBlocking { saved.await() }.map { (it as NavigationEvent.ShowSnackBarEvent).snackBarStyle })
        assertEquals(10.0, account.settings["defaultStake"]!!.jsonPrimitive.double, 0.001)
        // The new odds format is read back from the reloaded settings.
        assertEquals(OddsFormat.Fractional, await("odds format") { loaded().personalSettings.selections.oddsFormat.takeIf { it == OddsFormat.Fractional } })
        assertNull(loaded().stakeErrorMessage)
    }

    @Test
    fun theAutomaticPayoutLinkOpensItsPageInTheCurrentLanguage() {
        // No login is needed to open the payout page.
        val settings = getKoin().get<PersonalSettingsViewModel>()
        val opened = CoroutineScope(Dispatchers.Main).async { settings.navigationEvents.first() }
        // Running the looper lets the collector subscribe before the click emits.
        shadowOf(Looper.getMainLooper()).idle()
        settings.accept(PersonalSettingsEvent.AutoPayoutClicked)
        await("navigation") { opened.takeIf { it.isCompleted } }
        val event = runBlocking { opened.await() } as NavigationEvent.RouteNavigationEvent<*>
        assertEquals(NavRoutes.NoBottomNavWebRoute, event.route)
        val language = getKoin().get<LanguageSelection>().currentLanguageInfo().code
        val url = (event.param as WebScreenParam).url.toString()
        assertTrue(url, url.startsWith(backend.baseUrl) && url.endsWith("/$language/payout/automaticpayout"))
    }
}
