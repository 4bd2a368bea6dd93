package com.belmenix.app.models

import android.net.Uri
import app.testing.StartHost
import app.testing.await
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.viewmodels.AccountSummaryViewModel
import com.belmenix.app.viewmodels.BiometricAuthSettingsViewModel
import com.belmenix.app.viewmodels.FragmentContainerViewModel
import com.belmenix.app.viewmodels.InboxViewModel
import com.belmenix.app.viewmodels.LanguageSelectionViewModel
import com.belmenix.app.viewmodels.MyBetsViewModel
import com.belmenix.app.viewmodels.PasswordChangeViewModel
import com.belmenix.app.viewmodels.PayinViewModel
import com.belmenix.app.viewmodels.PayoutViewModel
import com.belmenix.app.viewmodels.ProfileSmsVerificationViewModel
import com.belmenix.app.viewmodels.RegistrationSmsVerificationViewModel
import com.belmenix.app.viewmodels.RegistrationViewModel
import com.belmenix.app.viewmodels.SettingsViewModel
import com.belmenix.app.viewmodels.SplashViewModel
import com.belmenix.app.viewmodels.WebviewViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.contract.SessionModel as AppSessionModel

/**
 * The legacy View layer's data part on the app's own start (BelmenixApp's Koin modules, the backend stand-in):
 * its models and view models against the stand-in, and its session as the app's session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class)
class LegacyDataTest {
    /**
     * Getters read StartHost and Koin at each use rather than once at construction.
     */
    private val backend get() = StartHost.backend
    private val account get() = backend.state.accounts.first()
    private val session get() = getKoin().get<SessionModel>()

    /** What the legacy splash does first: the language from the backend's list. */
    @Before
    fun setUp() {
        // The call runs blocking on the test thread, and anything other than Resource.Success
        // fails every test before its body runs.
        assertTrue(runBlocking { getKoin().get<ConfigModel>().updateSelectedLanguageWithApi() } is Resource.Success)
    }

    /** The next test's application starts its own Koin and stand-in. */
    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Passes only when the resource is Success and the response inside it is
     * LoginResponse.Success; a Success wrapping any other response still fails.
     */
    private fun login() = assertTrue(runBlocking { session.login(account.userName, account.password, false) }
        .let { it is Resource.Success && it.data is LoginResponse.Success })

    @Test
    fun theLegacySessionIsTheAppsSession() {
        val appSession = getKoin().get<AppSessionModel>()
        login()
        // The app's model exposes the session as a plain property, while the legacy one wraps it
        // in a value holder; both must agree after each step.
        assertTrue(appSession.session is Session.Authenticated)
        assertTrue(session.session.value.isAuthenticated)
        assertEquals(account.userName, session.session.value.userName)

        // The web page reports a new bet slip count: it reaches the app's session too.
        session.updateBetCountInLocalSession(3)
        // One write through the legacy model shows up in both models.
        assertEquals(3, appSession.session.betSlipBetCount)
        assertEquals(3, session.session.value.betSlipBetCount)

        runBlocking { session.logout() }
        assertTrue(appSession.session is Session.Unauthenticated)
        assertFalse(session.session.value.isAuthenticated)
        // the backend's session has ended too
        assertFalse(runBlocking { session.updateSession() }.let { it is Resource.Success && it.data })
    }

    @Test
    fun registrationsUsernameCheckRefusesATakenName() {
        val registration = getKoin().get<RegistrationViewModel>()
        registration.validateUsername(account.userName)
        // The validation completes asynchronously, so await polls until the value is non-null.
        val taken = await("the check of a taken name") { registration.userNameValidation.value }
        assertFalse(taken.isValid)
        assertFalse(registration.isValidUserName.value!!)
        // A taken name must come with proposals; orEmpty turns a null list into an empty one,
        // which fails here.
        assertTrue(taken.proposedUsernames.orEmpty().isNotEmpty())
    }

    @Test
    fun everyLegacyScreensViewModelResolvesOnTheAppsBindings() {
        val koin = getKoin()
        // the app's cookie jar stays the one its HTTP client uses
        assertSame(koin.get<CookieJar>(), koin.get<OkHttpClient>(named("httpClient")).cookieJar)
        listOf(
            AccountSummaryViewModel::class, PayinViewModel::class, PayoutViewModel::class, RegistrationViewModel::class,
            InboxViewModel::class, PasswordChangeViewModel::class, LanguageSelectionViewModel::class, WebviewViewModel::class,
            FragmentContainerViewModel::class, MyBetsViewModel::class, SettingsViewModel::class, BiometricAuthSettingsViewModel::class,
        ).forEach { koin.get<Any>(it) }
        // These view models need parameters: the splash takes a start URI, and both SMS screens
        // take the same verification data.
        koin.get<SplashViewModel> { parametersOf(Uri.parse("belmenix://home")) }
        val sms = SmsVerificationData("A code was sent.", "+49 1234", null)
        koin.get<ProfileSmsVerificationViewModel> { parametersOf(sms) }
        koin.get<RegistrationSmsVerificationViewModel> { parametersOf(sms) }
    }
}
