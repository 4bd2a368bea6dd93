package app.main

import android.app.Activity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.contract.SessionModel
import app.di.AccountModule
import app.di.BettingModule
import app.events.EventConsumer
import app.scrollstate.NavigationEvent
import app.testing.HostApp
import app.testing.await
import app.testing.closeActivities
import app.testing.launchActivity
import app.testing.nodes
import app.testing.texts
import app.testing.startAppAgainst
import com.belmenix.app.entities.domain.Session
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Account
import stubs.backend.Backend

/**
 * The change password route (job 42) as NavHostBuilder2 registers it: PromotionScreenContent with its view model
 * from the app's Koin modules, against the backend stand-in. A wrong current password is refused under its field,
 * the right one changes the password, and the new one logs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class PasswordChangeRouteTest {
    private val backend = Backend(port = 0).start()
    private val dispatched = mutableListOf<NavigationEvent>()
    private val router = object : CommandRouter {
        override fun dispatch(command: NavigationEvent, consumer: EventConsumer) { dispatched += command }
    }

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
        backend.stop()
    }

    private fun fields(activity: Activity) = nodes(activity).filter { SemanticsProperties.EditableText in it.config }

    /** Types the three passwords into the screen's fields and clicks Save. */
    private fun submit(activity: Activity, current: String, new: String) {
        val passwords = fields(activity).filter { SemanticsActions.SetText in it.config }.takeLast(3)
        listOf(current, new, new).zip(passwords).forEach { (text, field) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        val save = await("enabled save button") {
            nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && "Save" in it.texts() && SemanticsProperties.Disabled !in it.config }
        }
        save.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndTheRightOneChangesIt() {
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule))
        val activity = launchActivity()
        activity.setContent {
            NavHost(rememberNavController(), startDestination = "changePassword") {
                composable("changePassword") { PromotionScreenContent(router)(this, it) }
            }
        }
        // The birthday field starts at the date that is 18 years back; the customer here was born on it.
        val shown = await("birth date") { fields(activity).firstNotNullOfOrNull { it.config[SemanticsProperties.EditableText].text.takeIf(String::isNotEmpty) } }
        val born = LocalDate.parse(shown, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        val seed = backend.state.accounts.first().seed
        backend.state.accounts[0] = Account(JsonObject(seed + mapOf("birthDay" to JsonPrimitive(born.dayOfMonth),
            "birthMonth" to JsonPrimitive(born.monthValue), "birthYear" to JsonPrimitive(born.year))), Instant.now())
        val account = backend.state.accounts.first()
        val session = getKoin().get<SessionModel>()
        runBlocking { session.login(account.userName, account.password, false, false) }

        submit(activity, "Wrong123", "Better5678")
        await("refusal") { nodes(activity).firstOrNull { "The current password is not correct." in it.texts() } }
        assertEquals("Demo1234", account.password)

        submit(activity, "Demo1234", "Better5678")
        await("confirmation") { dispatched.filterIsInstance<NavigationEvent.ShowSnackBarEvent>().firstOrNull() }
        assertEquals("Better5678", account.password)
        runBlocking { session.logout(); session.login(account.userName, "Better5678", false, false) }
        assertTrue(session.session is Session.Authenticated)
    }
}
