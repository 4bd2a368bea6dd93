package app.viewmodels

import android.os.Looper
import app.contract.SessionModel
import app.contract.UserCredentialsStore
import app.testing.HostApp
import app.testing.startAppAgainst
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.UserCredentials
import com.belmenix.app.entities.domain.UserCredentialsConfig
import com.belmenix.app.entities.domain.UserLoginOptions
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 1: the splash's sequence against the backend stand-in: the language from the backend, the
 * stored credentials, the auto-login, then on to the login navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class SplashSequenceTest {
    private val backend = Backend(port = 0).start()

    @Before
    fun setUp() = startAppAgainst(backend)

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun splashUntilSideEffect(): SplashViewModel {
        val viewModel = getKoin().get<SplashViewModel>()
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.stateFlow.value.sideEffect == SplashViewModel.SideEffect.NoEffect && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun storedCredentialsLogInAutomaticallyThenTheSplashMovesOn() {
        val account = backend.state.accounts.first()
        runBlocking {
            getKoin().get<UserCredentialsStore>().saveCredentials(
                UserCredentialsConfig.Full(UserCredentials(account.userName, account.password), UserLoginOptions(autoLoginEnabled = true, passwordBiometricallyProtected = false))
            )
        }

        val viewModel = splashUntilSideEffect()

        assertEquals(SplashViewModel.SideEffect.NavigateToLogin, viewModel.stateFlow.value.sideEffect)
        assertTrue(getKoin().get<SessionModel>().session is Session.Authenticated)
        assertTrue(viewModel.stateFlow.value.viewState.versionText.contains("BaseURL: ${backend.baseUrl}"))
    }

    @Test
    fun withoutStoredCredentialsTheSplashMovesOnUnauthenticated() {
        val viewModel = splashUntilSideEffect()

        assertEquals(SplashViewModel.SideEffect.NavigateToLogin, viewModel.stateFlow.value.sideEffect)
        assertTrue(getKoin().get<SessionModel>().session is Session.Unauthenticated)
    }
}
