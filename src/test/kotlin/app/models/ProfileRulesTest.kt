/*
 * Drives the profile repository taken from Koin against a fresh backend, after logging in the
 * backend's first account in setUp. Each test runs its suspending calls in runBlocking and reads
 * the results as Resource values. Validation failures are read through fieldErrors, which yields
 * the keys of the error map. After every test the Koin context is stopped and the backend shut
 * down, so each test starts from a new login.
 */
package app.models

import app.contract.ProfileRepository
import app.contract.SessionModel
import app.di.AccountModule
import app.testing.HostApp
import app.testing.startAppAgainst
import com.belmenix.app.entities.domain.ProfileAddressSource
import com.belmenix.app.entities.domain.ProfileUpdateData
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.utils.ValidationErrorType
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The rules the profile jobs rest on, through the app's profile model against the backend stand-in:
 * a new mobile number waits for the SMS code sent to it, and a password change checks the
 * date of birth, the current password and the new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ProfileRulesTest {
    /**
     * JUnit creates one instance per test method, so every test gets a backend of its own, started
     * here.
     */
    private val backend = Backend(port = 0).start()
    /**
     * A getter, so each read sees the backend's current first account rather than a value fixed at
     * construction.
     */
    private val account get() = backend.state.accounts.first()
    /**
     * Resolved on each access, after setUp has started Koin; a plain field initializer would run
     * before startAppAgainst.
     */
    private val profile get() = getKoin().get<ProfileRepository>()

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(AccountModule)
        // Logging in before each test gives the profile calls an authenticated session.
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * A Success or another error type fails the test with a ClassCastException rather than an
     * assertion.
     */
    private fun Resource<*>.fieldErrors() = ((this as Resource.Error).errorType as ErrorType.InputValidation).errorMessageMap.keys

    @Test
    fun aNewMobileNumberTakesTheCodeSentToIt() = runBlocking {
        // Only the fifth and sixth arguments are set; the sixth is the number the last assertion
        // reads back as mobilePhoneNumber.
        val update = ProfileUpdateData(null, null, null, null, "49", "1609998877", null, ProfileAddressSource.UserInput, null)
        val sent = (profile.updateProfile(update) as Resource.Success).data
        assertTrue(sent.smsVerificationRequired)
        // The backend returns the code it generated in the response, so the test can enter it.
        val code = sent.smsVerificationData!!.generatedCode!!

        // Picks a code certain to differ from the real one: a generated 0000 makes the wrong guess
        // 1111, anything else makes it 0000.
        val wrong = if (code == "0000") "1111" else "0000"
        // updatePassword is the call that submits the SMS code here; a wrong code reports exactly
        // the SMS_CODE field.
        assertEquals(setOf(ValidationErrorType.SMS_CODE), profile.updatePassword(wrong).fieldErrors())
        assertEquals(Resource.Success(true), profile.updatePassword(code))
        // updateSettings re-reads the profile, showing the new number is stored once the right
        // code is given.
        assertEquals("1609998877", (profile.updateSettings() as Resource.Success).data.mobilePhoneNumber)
    }

    @Test
    fun aPasswordChangeChecksTheBirthDateTheCurrentPasswordAndTheNewOne() = runBlocking {
        // Every input is wrong: the birth date is one year off the accepted one, the current
        // password is wrong, the new one is short and the confirmation differs. All four field
        // errors come back together.
        val refused = profile.changePassword(LocalDate.of(1991, 3, 14), "Wrong123", "short", "other")
        assertEquals(
            setOf(ValidationErrorType.DOB_CHECK_DAY, ValidationErrorType.PASSWORD, ValidationErrorType.NEW_PASSWORD, ValidationErrorType.NEW_PASSWORD_CONFIRM),
            refused.fieldErrors(),
        )
        assertTrue(profile.changePassword(LocalDate.of(1990, 3, 14), "Demo1234", "Better5678", "Better5678") is Resource.Success)

        val session = getKoin().get<SessionModel>()
        // With autologout false, the logins below decide the session: the old password ends
        // unauthenticated, the new one authenticated.
        session.fetchBalances(autologout = false)
        session.login(account.userName, "Demo1234", false, false)
        assertTrue(session.session is Session.Unauthenticated)
        session.login(account.userName, "Better5678", false, false)
        assertTrue(session.session is Session.Authenticated)
    }
}
