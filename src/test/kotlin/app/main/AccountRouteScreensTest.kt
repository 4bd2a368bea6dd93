package app.main

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.contract.ProfileRepository
import app.contract.SessionModel
import app.di.AccountModule
import app.di.BettingModule
import app.events.SmsVerificationAction
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import app.testing.HostApp
import app.testing.await
import app.testing.click
import app.testing.closeActivities
import app.testing.launchActivity
import app.testing.nodes
import app.testing.ownTexts
import app.testing.startAppAgainst
import app.ui.inbox.InboxScreenContent
import app.ui.smsverification.ProfileSmsVerificationHost
import app.viewmodels.InboxViewModel
import app.viewmodels.ProfileSmsVerificationViewModel
import com.belmenix.app.entities.domain.ProfileAddressSource
import com.belmenix.app.entities.domain.ProfileUpdateData
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The SMS verification (40) and inbox (45) screens as their routes show them, with their view models from the
 * app's Koin modules, against the backend stand-in: typing the code and confirming it, the tickets listed and one
 * opened by a click.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AccountRouteScreensTest {
    private val backend = Backend(port = 0).start()
    private val account get() = backend.state.accounts.first()

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule))
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
    }

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theTypedSmsCodeIsConfirmed() {
        val update = ProfileUpdateData(null, null, null, null, "49", "1609998877", null, ProfileAddressSource.UserInput, null)
        val sent = runBlocking { (getKoin().get<ProfileRepository>().updateProfile(update) as Resource.Success).data }
        val activity = launchActivity()
        val viewModel = getKoin().get<ProfileSmsVerificationViewModel>()
        activity.setContent {
            val state by viewModel.viewState.collectAsState()
            LaunchedEffect(Unit) { viewModel.accept(SmsVerificationAction.UpdateSmsVerificationData(sent.smsVerificationData!!)) }
            ProfileSmsVerificationHost(state, Modifier.fillMaxSize(), viewModel::accept, {}, null)
        }
        val code = await("test code") { viewModel.viewState.value.debugDescription.takeIf { it.isNotEmpty() } }
        await("test code shown") { nodes(activity).firstOrNull { "Code for TEST: $code" in it.ownTexts() } }

        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        await("code typed") { nodes(activity).firstOrNull { SemanticsProperties.EditableText in it.config && it.config[SemanticsProperties.EditableText].text == code } }
        click(activity, "Confirm")

        await("confirmation") { viewModel.viewState.value.sideEffectCommand as? NavigationEvent.BackNavigationEvent }
        assertEquals("1609998877", account.profile["mobilePhoneNumber"]!!.jsonPrimitive.content)
    }

    @Test
    fun theInboxListsItsTicketsAndOpensOneOnClick() {
        val activity = launchActivity()
        val viewModel = getKoin().get<InboxViewModel>()
        activity.setContent {
            val state by viewModel.uiState.collectAsState()
            InboxScreenContent(state, Modifier.fillMaxSize(), viewModel::accept, {})
        }
        // The screen loads its tickets when it resumes.
        await("tickets") { nodes(activity).firstOrNull { "Welcome to your account" in it.ownTexts() } }
        await("closed tickets") { nodes(activity).firstOrNull { "Your withdrawal was paid out" in it.ownTexts() } }

        click(activity, "Welcome to your account")
        val open = await("ticket page") { viewModel.uiState.value.sideEffect as? NavigationEvent.RouteNavigationEvent<*> }
        assertEquals(NavRoutes.NoBottomNavWebRoute, open.route)
    }
}
