package app.legacy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.testing.Launcher
import app.testing.StartHost
import app.testing.await
import com.belmenix.app.R
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.setNavParam
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.ui.activities.FragmentContainerActivity
import com.belmenix.app.ui.activities.RegistrationActivity
import com.belmenix.app.ui.fragments.ProfileSmsVerificationFragment
import com.belmenix.app.ui.fragments.RegistrationSmsVerificationFragment
import com.belmenix.app.ui.fragments.RegistrationStepTwoFragment
import com.belmenix.app.ui.fragments.RegistrationSuccessfulFragment
import com.belmenix.app.ui.fragments.UserDataFragment
import com.belmenix.app.utils.ValidationErrorType
import com.belmenix.app.viewmodels.RegistrationViewModel
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

/**
 * The legacy View layer's registration and personal data screens, started as the host starts
 * them (by their activity) under the app's own application against the backend stand-in, and filled in as a user does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class)
class LegacyRegistrationTest {
    private val launcher = Launcher()
    private val backend get() = StartHost.backend

    /** What the legacy splash does first: the language from the backend's list. */
    @Before
    fun setUp() {
        runBlocking { getKoin().get<ConfigModel>().updateSelectedLanguageWithApi() }
    }

    @After
    fun tearDown() = launcher.close()

    private fun <A : Activity> start(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { launcher.started += it }.setup().get()

    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById<V>(id)!!

    /** Types into a field and leaves it, as its checks run when it loses focus. */
    private fun Fragment.type(id: Int, text: String) {
        val field = view<TextView>(id)
        field.requestFocus()
        field.text = text
        field.clearFocus()
    }

    /** Clicks a button once its form lets it. */
    private fun Fragment.click(id: Int) =
        await("${resources.getResourceEntryName(id)} enabled") { view<View>(id).takeIf { it.isEnabled } }.performClick()

    @Test
    fun registrationsTwoStepsAndSmsCodeReachTheSuccessPage() {
        val activity = start(RegistrationActivity::class.java)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!

        // Step one: the stand-in's default country and currency are picked; a free user name and a password.
        val one = shown()
        await("the default country") { one.view<TextView>(R.id.countryDropdown).text.takeIf { it.isNotEmpty() } }
        assertFalse("Next on the new form", one.view<View>(R.id.btnNext).isEnabled)
        one.type(R.id.userNameEditText, "newplayer")
        one.type(R.id.passwordEditText, "Secret123")
        one.click(R.id.btnNext)

        // Step two: the personal and contact data, the date of birth the picker offers, the terms.
        val two = await("step two") { shown() as? RegistrationStepTwoFragment }
        await("the country's details") { two.view<TextView>(R.id.areaCodeDropdown).text.takeIf { it.isNotEmpty() } }
        // The form shows first; the date picker only once the date field is tapped.
        assertFalse(two.view<View>(R.id.datePicker).isShown)
        two.view<View>(R.id.dateOfBirthEditText).performClick()
        await("the date picker") { two.view<View>(R.id.datePicker).takeIf { it.isShown } }
        // It offers no birth date later than this day 18 years ago (the stand-in's minimum age).
        val lastDayOfAge = LocalDate.now().minusYears(18).plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertTrue(two.view<DatePicker>(R.id.datePicker).maxDate < lastDayOfAge)
        two.type(R.id.firstNameEditText, "Nora")
        two.type(R.id.lastNameEditText, "Neumann")
        two.type(R.id.streetNameEditText, "Hauptstrasse 1")
        two.type(R.id.postalCodeEditText, "20095")
        two.type(R.id.cityEditText, "Hamburg")
        two.type(R.id.emailEditText, "nora@example.com")
        two.type(R.id.phoneNumberEditText, "1701234567")
        two.click(R.id.dateOfBirthChosen)
        two.view<CompoundButton>(R.id.termsOfUseSwitch).isChecked = true
        two.click(R.id.btnRegister)

        // The SMS code the stand-in sent (shown as on a test system) confirms the registration.
        val sms = await("the SMS step") { shown() as? RegistrationSmsVerificationFragment }
        val code = await("the code") { sms.view<TextView>(R.id.txtDebug).text.toString().takeIf { it.isNotEmpty() } }
        sms.view<TextView>(R.id.userNameEditText).text = code
        sms.click(R.id.btnConfirm)

        await("the success page") { shown() as? RegistrationSuccessfulFragment }
        val account = backend.state.accounts.single { it.userName == "newplayer" }
        assertEquals("Secret123", account.password)
        assertEquals("Hamburg", account.profile["city"].toString().trim('"'))
    }

    @Test
    fun anAddressOnASubdomainIsAValidEmail() =
        assertTrue(getKoin().get<RegistrationViewModel>().validateInput(ValidationErrorType.EMAIL, "nora@mail.example.co.uk"))

    @Test
    fun personalDataSavedThroughTheFormAndTheChangedMobileNumberConfirmedBySms() {
        val account = backend.state.accounts.first()
        assertTrue(runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false) }
            .let { it is Resource.Success && it.data is LoginResponse.Success })
        // The form as the container shows a fragment it names.
        val params = FragmentContainerActivity.Params(FragmentContainerActivity.FragmentData(UserDataFragment::class.java.name, null), true, 0)
        val activity = start(FragmentContainerActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FragmentContainerActivity::class.java).setNavParam(params))
        val form = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        fun field(id: Int) = form.view<TextInputLayout>(id).editText!!
        await("the stored street") { field(R.id.inputStreet).text.toString().takeIf { it == "Main Street 1" } }
        field(R.id.inputStreet).setText("Harbour Road 5")
        field(R.id.inputMobileNumber).setText("1709999999")
        form.click(R.id.btnSave)

        // A changed mobile number asks for its SMS code on a screen of its own, which answers the form.
        val intent = await("the SMS screen") { shadowOf(activity).nextStartedActivityForResult }.intent
        val smsActivity = start(FragmentContainerActivity::class.java, intent)
        val sms = smsActivity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as ProfileSmsVerificationFragment
        val code = await("the code") { sms.view<TextView>(R.id.txtDebug).text.toString().takeIf { it.isNotEmpty() } }
        sms.view<TextView>(R.id.userNameEditText).text = code
        sms.click(R.id.btnConfirm)

        await("the SMS screen answered") { smsActivity.takeIf { it.isFinishing } }
        assertEquals(1, shadowOf(smsActivity).resultCode)
        assertEquals("Harbour Road 5", account.profile["street"].toString().trim('"'))
        assertEquals("1709999999", account.profile["mobilePhoneNumber"].toString().trim('"'))
    }
}
