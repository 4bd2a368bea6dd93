package app.api

import app.contract.UserCredentialsStore
import app.testing.HostApp
import app.testing.startAppAgainst
import com.belmenix.app.entities.domain.UserCredentials
import com.belmenix.app.entities.domain.UserCredentialsConfig
import com.belmenix.app.entities.domain.UserLoginOptions
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.LoginDto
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
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 33: the app's own API client, pointed at the backend stand-in by the debug host setting,
 * logs in again with the stored credentials when an expired session answers 401.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class SilentReloginTest {
    private val backend = Backend(port = 0).start()
    private val account get() = backend.state.accounts.first()

    @Before
    fun setUp() = startAppAgainst(backend)

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun expiredSessionLogsInAgainWithStoredCredentials() = runBlocking {
        val interactor = getKoin().get<ServiceInteractor>()
        val credentials = UserCredentials(account.userName, account.password)
        getKoin().get<UserCredentialsStore>()
            .saveCredentials(UserCredentialsConfig.Full(credentials, UserLoginOptions(autoLoginEnabled = true, passwordBiometricallyProtected = false)))
        val login = interactor.apiCall { logon(it.value, LoginDto(credentials.username, credentials.password)) }
        assertEquals("success", (login as Resource.Success).data.status)

        backend.expireSessions()
        val profile = interactor.apiCall { getProfile(it.value) }

        assertTrue("profile after the silent login: $profile", profile is Resource.Success)
        assertEquals("Alex", (profile as Resource.Success).data.firstname)
    }
}
