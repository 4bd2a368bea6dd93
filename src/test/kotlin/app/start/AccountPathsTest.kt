/*
 * Runs the account pages through the UI that Launcher starts on StartHost's backend. Each test
 * acts on Compose semantics nodes and checks results both on screen and in the backend's account
 * state. Tests log in, open the account menu through the balance, then drive one page. Helpers
 * find text fields by their current value, replace their text through SetText, and fill the last
 * three editable fields of the password form. The password tests first rewrite the first account's
 * birth date to the day eighteen years back, the date the form's picker presets.
 */
package app.start

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.contract.LanguageSelection
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import app.testing.balance
import app.testing.click
import app.testing.clickInWindows
import app.testing.idle
import app.testing.logIn
import app.testing.nodes
import app.testing.ownTexts
import app.testing.rootNodes
import app.testing.shown
import app.testing.texts
import app.testing.views
import app.testing.webPageShown
import app.testing.windowNodes
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.backend.Account
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The account's own pages as a user runs them, from the launcher (see UserPathsTest), through the account menu
 * (the toolbar balance opens it): the inbox, the password change, personal data with the occupation
 * picker and a new mobile number's SMS code, biometric login, and the language from the home
 * page's footer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class, qualifiers = "w400dp-h2400dp")
class AccountPathsTest {
    /**
     * One launcher per test instance; tearDown closes whatever it launched.
     */
    private val launcher = Launcher()
    /**
     * Re-read on every access, which matters because bornEighteenYearsAgo replaces that list entry
     * with a new Account.
     */
    private val account get() = StartHost.backend.state.accounts.first()

    @After
    fun tearDown() = launcher.close()

    /** The activity's text field that holds [value]. */
    private fun field(activity: Activity, value: String) =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == value }

    /**
     * Waits for a field holding old, then sets its whole text to new through the SetText semantics
     * action rather than key presses.
     */
    private fun type(activity: Activity, old: String, new: String) =
        await("field $old") { field(activity, old) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(new))

    /** The password change asks for the date of birth, which its picker presets to the day 18 years back: the account's is that day. */
    private fun bornEighteenYearsAgo(): LocalDate {
        val born = LocalDate.now().minusYears(18)
        // Rebuilds the account from its seed JSON with the three birth fields overridden and a
        // fresh Instant. Map plus map keeps the right side's value on a duplicate key. Replacing
        // index 0 makes account return the new object.
        StartHost.backend.state.accounts[0] = Account(JsonObject(account.seed + mapOf("birthDay" to JsonPrimitive(born.dayOfMonth),
            "birthMonth" to JsonPrimitive(born.monthValue), "birthYear" to JsonPrimitive(born.year))), Instant.now())
        return born
    }

    /** Types [current] and a new password twice into the password change's fields and saves. */
    private fun submitPasswords(activity: Activity, current: String) {
        // takeLast(3) takes the form's last three editable nodes; takeIf keeps waiting until all
        // three are present.
        val passwords = await("password fields") { nodes(activity).filter { SemanticsActions.SetText in it.config }.takeLast(3).takeIf { it.size == 3 } }
        // zip pairs in order: current password, new password, confirmation.
        listOf(current, "Better5678", "Better5678").zip(passwords).forEach { (text, field) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        // The click waits for a Save node not marked Disabled, so it is invoked only once the form
        // has enabled it.
        await("enabled save button") {
            nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && "Save" in it.texts() && SemanticsProperties.Disabled !in it.config }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theInboxOpensATicketAndThePasswordChanges() {
        // Rewritten before launch, so the account the app loads already has the preset birth date.
        bornEighteenYearsAgo()
        val main = launcher.launch().get()
        logIn(main)
        click(main, balance)
        click(main, "Inbox")
        shown(main, "Your withdrawal was paid out")
        click(main, "Welcome to your account")
        webPageShown(main, "/en/mailbox/ticket/1")
        main.onBackPressedDispatcher.onBackPressed()
        // Waits until the inbox list is back and the menu's Bets overview is absent, meaning the
        // first back press left the ticket, not the inbox.
        await("inbox again") { texts(main).takeIf { "Welcome to your account" in it && "Bets overview" !in it } }
        main.onBackPressedDispatcher.onBackPressed()

        click(main, "Change password")
        submitPasswords(main, "Wrong123")
        shown(main, "The current password is not correct.")
        // A wrong current password shows the error and leaves the backend's password as it was.
        assertEquals("Demo1234", account.password)
        submitPasswords(main, "Demo1234")
        // Polled, since the save reaches the backend asynchronously.
        await("password changed") { account.takeIf { it.password == "Better5678" } }
    }

    @Test
    fun aDateCancelledInThePasswordChangesPickerIsNotTheBirthdaySent() {
        val born = bornEighteenYearsAgo()
        val main = launcher.launch().get()
        logIn(main)
        click(main, balance)
        click(main, "Change password")
        // a press on the birthday field opens its picker; another day tapped there is cancelled
        val preset = born.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        val birthday = await("birthday field") { field(main, preset) }
        // The field lives in one of the activity's Compose roots; the root whose semantics holds
        // the preset text is the view that receives the raw touch events.
        val root = views(main.window.decorView).filterIsInstance<ViewRootForTest>()
            .first { root -> rootNodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == preset } }.view
        // A real down and up at the field's centre press the field itself, rather than invoking a
        // semantics action.
        val at = birthday.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        idle(200)
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
        // A neighbouring day in the same month: the day before, or the 2nd when born falls on the
        // 1st.
        val other = if (born.dayOfMonth > 1) born.minusDays(1) else born.plusDays(1)
        // The picker's day cells are matched by a US-locale long date text.
        val otherDay = other.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))
        await("day $otherDay") { windowNodes().firstOrNull { SemanticsActions.OnClick in it.config && it.ownTexts().any { text -> otherDay in text } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The tapped day is already written into the field before the dialog is closed.
        await("tapped day in the field") { field(main, other.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))) }
        clickInWindows("Cancel")
        // After Cancel the preset returns, and the password change below succeeds only if the
        // birth date sent matches the account's.
        await("preset day again") { field(main, preset) }
        submitPasswords(main, "Demo1234")
        await("password changed") { account.takeIf { it.password == "Better5678" } }
    }

    @Test
    fun personalDataSavesAPickedOccupationAndConfirmsANewMobileNumbersSmsCode() {
        val main = launcher.launch().get()
        logIn(main)
        click(main, balance)
        click(main, "Personal data")
        // the occupation field is covered by a button described by the field's placeholder and value
        await("occupation field") {
            nodes(main).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Select occupation: Self-employed") }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // the form reloads when it shows again and would undo a number typed before: a changed address tells when it has
        synchronized(StartHost.backend.state) { account.profile["email"] = JsonPrimitive("reloaded@example.com") }
        click(main, "Employee")
        await("occupation picked") { nodes(main).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Select occupation: Employee") } }
        // The number is typed only after the reloaded address appears, so that reload cannot
        // overwrite it.
        await("form reloaded") { field(main, "reloaded@example.com") }
        // one save sends both, as a save without a new number reloads the form too
        type(main, "1701234567", "1609998877")
        click(main, "Save")
        // Employee is stored in the profile as the string 1.
        await("occupation saved") { account.profile["selectedOccupation"]?.jsonPrimitive?.content?.takeIf { it == "1" } }
        // a test system shows the code it sent
        shown(main, "Code for TEST: ")
        // The code is read from the backend's account, not parsed from the screen text.
        val code = account.smsCode
        // singleOrNull keeps the wait going until exactly one editable node remains, the code
        // dialog's field.
        val field = await("code field") { nodes(main).singleOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code!!))
        click(main, "Confirm")
        // The number is stored only after the confirmed code, and the form then shows it again.
        await("number confirmed") { account.profile["mobilePhoneNumber"]?.jsonPrimitive?.content?.takeIf { it == "1609998877" } }
        await("personal data again") { field(main, "1609998877") }
    }

    @Test
    fun biometricLoginTurnsOnAfterAPassedCheck() {
        // Set before launch, so Robolectric reports a device able to authenticate from the start.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val main = launcher.launch().get()
        logIn(main)
        click(main, balance)
        click(main, "Biometric login")
        // A lambda, so every call searches the tree again and sees the switch's current state
        // after recomposition.
        val switch = { await("switch") { nodes(main).firstOrNull { SemanticsProperties.ToggleableState in it.config } } }
        assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])
        switch().config[SemanticsActions.OnClick].action!!.invoke()
        // the device's check passes
        await("biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() }
        // Acts on the prompt the wait above found, so that wait must come first.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await("switch on") { switch().takeIf { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On } }
    }

    @Test
    fun aLanguagePickedFromTheHomePageIsTheAppsLanguage() {
        val main = launcher.launch().get()
        // The language entry is on the home page, reached without logging in; shown waits for the
        // list before a language is picked.
        click(main, "Language")
        shown(main, "English")
        click(main, "Deutsch")
        // The choice is checked through Koin's LanguageSelection, not on screen.
        await("language picked") { GlobalContext.get().get<LanguageSelection>().currentLanguageInfo().takeIf { it.displayName == "Deutsch" } }
    }
}
