/*
 * Drives the second registration screen: it inflates a data-bound form, asks the shared view model
 * for country-specific data, then fills dropdowns, the date picker and the terms text from the
 * LiveData the view model publishes. Data flows two ways: observers copy view-model state into the
 * widgets, while text watchers, item-click and switch listeners push each edit back through update
 * and setter calls. Typing resets a field's error, and a field is validated only when it loses
 * focus, which is why several listeners clear focus before acting. The binding must be created in
 * onCreateView before any observer or listener touches it.
 */
package com.belmenix.app.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentRegistrationStepTwoBinding
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.ValidationErrorType
import com.belmenix.app.viewmodels.RegistrationViewModel
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

/**
 * Form fragment for the second registration step; it keeps no form values of its own and reads and
 * writes them through the view model.
 */
class RegistrationStepTwoFragment : BaseFragment() {

    /**
     * Resolved by Koin from the hosting activity's scope, so the same RegistrationViewModel
     * instance is shared with any other fragment of that activity that asks for it the same way.
     */
    private val vm: RegistrationViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView; every observer and listener reads it, so none may run before that
     * assignment.
     */
    private lateinit var binding: FragmentRegistrationStepTwoBinding

    companion object {
        /**
         * Used both as a blank dropdown item and to clear the state field when the region lookup
         * fails.
         */
        const val EMPTY_STRING = ""
        /**
         * Serves as the word separator in containsUncapitalizedNames and as the lone placeholder
         * item when a country or nationality list is missing.
         */
        const val SPACE = " "
        /**
         * These date parts are computed once, when the companion is first initialised.
         */
        val currentYear = LocalDate().year
        var currentMonth = LocalDate().monthOfYear
        val currentDay = LocalDate().dayOfMonth

        /**
         * Renders a Joda date in the device locale's medium style; used both for the birthday the
         * view model publishes and for a birthday restored from stored form data.
         */
        fun formatDateForDisplay(date: LocalDate): String {
            return date.toString(DateTimeFormat.mediumDate().withLocale(Locale.getDefault()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // createBinding comes from BaseFragment; the cast narrows the container's binding to this
        // layout's generated class.
        val bindingContainer = createBinding<FragmentRegistrationStepTwoBinding>(inflater, R.layout.fragment_registration_step_two, container)
        binding = bindingContainer.binding as FragmentRegistrationStepTwoBinding
        setViewModel(vm)
        // Exposes the view model to layout expressions; setting lifecycleOwner below lets those
        // expressions observe LiveData while the view exists.
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner

        // Requests the country data that feeds the countrySpecificDetails observer; since that is
        // LiveData, a value delivered before the observer is registered is still handed to it on
        // registration.
        vm.getCountrySpecificDataForStepTwo()

        // The title adapter is in place first, then observers are registered, and listeners are
        // attached last.
        setupTitleDropdown()
        setupObservers()
        setupListeners()

        return bindingContainer.root
    }

    /**
     * Every observer is tied to the view lifecycle, so updates stop when the view is destroyed and
     * the latest value is delivered again when it is re-created.
     */
    private fun setupObservers() {
        // Rebuilds the terms text, the birthday picker and the country, nationality and area-code
        // dropdowns each time country data arrives.
        vm.countrySpecificDetails.observe(viewLifecycleOwner) { countrySpecificDataResponse ->

            // Terms of use
            setTextViewHTML(
                binding.termsOfUseText,
                resources.getString(
                    R.string.register_step2_label_terms_text,
                    countrySpecificDataResponse.minimumAge.toString(),
                    countrySpecificDataResponse.gtcUrl,
                    countrySpecificDataResponse.privacyUrl
                )
            )

            // Date of birth
            binding.datePicker.apply {
                // This seeds the birthday with the date exactly minimumAge years before today's
                // date. With minimumAge 18, year Y gives Y - 18 with the same month and day, or
                // February 28 when February 29 does not exist in that year.
                val today = LocalDate()
                val defaultBirthday = today.minusYears(countrySpecificDataResponse.minimumAge)
                // Hands the seeded date to the view model up front, because the picker callback
                // below runs only when the user changes the date; in that callback a picker month
                // of 2 (March) becomes Joda month 3.
                vm.handleBirthdayData(defaultBirthday)

                // DatePicker months are zero-based
                init(
                    defaultBirthday.year, defaultBirthday.monthOfYear - 1, defaultBirthday.dayOfMonth
                ) { _, year, monthOfYear, dayOfMonth ->
                    vm.handleBirthdayData(LocalDate(year, monthOfYear + 1, dayOfMonth))
                }

                // The upper bound comes from Utils, fed with today's year, one-based Joda month
                // and day plus minimumAge.
                maxDate = Utils.getMaxDateForRegistrationDatePicker(
                    today.year, today.monthOfYear, today.dayOfMonth,
                    countrySpecificDataResponse.minimumAge
                )
            }

            // Country of birth
            if (binding.countryOfBirthLayout.isVisible) {
                // Shows each birth country by its value; with no list, a single space item keeps
                // the dropdown non-empty.
                val countryOfBirthItems =
                    countrySpecificDataResponse.birthCountries?.map { birthCountry -> birthCountry.value }
                        ?: listOf(SPACE)

                // Index of the view model's selected country in the list. A selection that is not
                // present makes firstOrNull give null and indexOf(null) give -1, so setupDropdown
                // leaves the text alone; a missing list gives null, which setupDropdown treats as
                // position 0. The !! needs a selection whenever the list has entries.
                val initiallySelectedBirthCountry =
                    countrySpecificDataResponse.birthCountries?.let { birthCountries ->
                        birthCountries.indexOf(birthCountries.firstOrNull { it == vm.getSelectedBirthCountry()!! })
                    }

                // Only set up while the layout is visible, so a hidden country field gets no
                // adapter.
                setupDropdown(
                    countryOfBirthItems,
                    binding.countryOfBirthDropdown,
                    initiallySelectedBirthCountry
                )
            }

            // Nationality
            if (binding.nationalityLayout.isVisible) {
                // Same scheme as the country list, using each nationality's name.
                val nationalitiesItems =
                    countrySpecificDataResponse.nationalities?.map { nationality -> nationality.name }
                        ?: listOf(SPACE)

                // Same lookup as for birth countries: -1 leaves the field as is, null picks
                // position 0, and !! needs a selected nationality whenever the list has entries.
                val initiallySelectedNationality =
                    countrySpecificDataResponse.nationalities?.let { nationalities ->
                        nationalities.indexOf(nationalities.firstOrNull { it == vm.getSelectedNationality()!! })
                    }

                setupDropdown(
                    nationalitiesItems,
                    binding.nationalityDropdown,
                    initiallySelectedNationality
                )
            }

            // Area code
            val areaCodeItems =
                countrySpecificDataResponse.dialingCodes.map { dialingCode -> "+${dialingCode}" }

            // Matches on the raw dialing codes while the items carry a "+" prefix; positions line
            // up because map keeps order, so the code at index 2 appears as "+" plus that code at
            // item index 2.
            val initiallySelectedAreaCode =
                countrySpecificDataResponse.dialingCodes.let { dialingCodes ->
                    dialingCodes.indexOf(dialingCodes.firstOrNull { it == vm.getSelectedAreaCode()!! })
                }

            // Unlike the country fields, the area code dropdown is set up regardless of
            // visibility.
            setupDropdown(
                areaCodeItems,
                binding.areaCodeDropdown,
                initiallySelectedAreaCode
            )

            // Allow marketing offers
            if (countrySpecificDataResponse.marketingOptIn == true) {
                // The text is replaced only when opt-in is exactly true and the text is non-empty;
                // otherwise the layout's text stays.
                countrySpecificDataResponse.marketingText.let {
                    if (!it.isNullOrEmpty()) binding.marketingText.setText(it)
                }
            }
        }

        vm.birthdayForDisplay.observe(viewLifecycleOwner) { birthday: LocalDate ->
            binding.dateOfBirthEditText.setText(formatDateForDisplay(birthday))
        }

        // Fills city and state from a region lookup; a non-empty error string switches to the
        // failure branch.
        vm.regionData.observe(viewLifecycleOwner) { regionData ->
            if (regionData.error.isEmpty()) {

                // City
                if (regionData.poBoxInfo.isNotEmpty()) {
                    // Cities with null names are dropped, and setupDropdown's default position 0
                    // preselects the first remaining one.
                    setupDropdown(
                        regionData.poBoxInfo.mapNotNull { poBoxInfo -> poBoxInfo.city },
                        binding.cityDropdown
                    )
                }

                // State
                if (regionData.regions.isNotEmpty()) {
                    // Only the first region is used; a null value shows a single space.
                    binding.stateEditText.setText(
                        regionData.regions.firstOrNull()?.value ?: SPACE
                    )
                }
            } else {
                showErrorSnackbar(regionData.error)

                // The city dropdown is reset to one empty item, which setupDropdown preselects,
                // and the state field is cleared, so no earlier lookup result stays visible.
                setupDropdown(listOf(EMPTY_STRING), binding.cityDropdown)
                binding.stateEditText.setText(EMPTY_STRING)
            }
        }

        // Step 2 form data
        vm.registrationData.observe(viewLifecycleOwner) { stepTwoStandard ->

            binding.titleDropdown.setText(
                if (stepTwoStandard.sex == "M") resources.getString(R.string.register_step2_label_gender_male) else resources.getString(
                    R.string.register_step2_label_gender_female
                ), false
            )

            // First name
            binding.firstNameEditText.setText(stepTwoStandard.firstname)

            // Last name
            binding.lastNameEditText.setText(stepTwoStandard.lastname)

            // Street
            binding.streetNameEditText.setText(stepTwoStandard.street)

            // City
            if (binding.cityDropdownLayout.isVisible) {
                // The city goes to the dropdown, without filtering, when its layout is visible,
                // otherwise to the plain field; the other one is left untouched.
                binding.cityDropdown.setText(stepTwoStandard.city, false)
            } else {
                // Writing a watched field such as cityEditText fires its text watcher, as do the
                // other setText calls on watched fields here, so restored values flow back to
                // updateRegistrationData.
                binding.cityEditText.setText(stepTwoStandard.city)
            }

            // Postal code
            binding.postalCodeEditText.setText(stepTwoStandard.postcode)

            // Birthday
            if (stepTwoStandard.year > 0 && stepTwoStandard.month > 0 && stepTwoStandard.day > 0) {
                // Built only when year, month and day are all positive, since Joda rejects a zero
                // month or day.
                val date = LocalDate(stepTwoStandard.year, stepTwoStandard.month, stepTwoStandard.day)
                binding.dateOfBirthEditText.setText(formatDateForDisplay(date))
            }

            // Area code
            binding.areaCodeDropdown.setText(
                Utils.addPrefixToAreaCode(stepTwoStandard.mobileDialCode),
                false
            )

            // Phone number
            binding.phoneNumberEditText.setText(stepTwoStandard.mobile)

            // Email
            binding.emailEditText.setText(stepTwoStandard.email)

            // Terms of use
            binding.termsOfUseSwitch.isChecked = stepTwoStandard.termsAndConditionsAccepted

            // Marketing consent
            stepTwoStandard.marketingAccepted?.let {
                // A null marketingAccepted leaves the switch as it is; if setting isChecked
                // changes the state, the switch's listener runs and writes the value back to the
                // view model.
                binding.marketingSwitch.isChecked = it
            }
        }

        // Step 2 form data for Germany
        vm.registrationDataGermany.observe(viewLifecycleOwner) { stepTwoGermany ->
            // Birth name
            binding.birthNameEditText.setText(stepTwoGermany.birthName)

            // Birth place
            binding.placeOfBirthEditText.setText(stepTwoGermany.birthPlace)

            // Birth country
            binding.vm?.getBirthCountryById(stepTwoGermany.birthCountry)?.let {
                // Countries are shown by value and nationalities below by name, the same
                // properties the dropdown items use, so the text matches an adapter entry; an id
                // with no match leaves the field unchanged.
                binding.countryOfBirthDropdown.setText(
                    it.value, false
                )
            }

            // Nationality
            binding.vm?.getNationalityById(stepTwoGermany.nationality)?.let {
                binding.nationalityDropdown.setText(
                    it.name, false
                )
            }
        }

        // Is data valid
        vm.isValidRegistration.observe(viewLifecycleOwner) { isValidData ->
            val buttonRegister = binding.btnRegister
            // areFieldsFilled is compared with == true, so a null result counts as not filled;
            // both checks must pass for the button to enable.
            buttonRegister.isEnabled = isValidData && vm.areFieldsFilled() == true

            // The color follows the enabled state just set: black when enabled, textGray
            // otherwise, with no theme passed to getColor.
            buttonRegister.setTextColor(
                buttonRegister.resources.getColor(
                    if (buttonRegister.isEnabled) R.color.black else R.color.textGray,
                    null
                )
            )
        }

        vm.isGeneralError.observe(viewLifecycleOwner) {
            // The pair's first value decides whether to show anything; the second is the message.
            if (it.first) showErrorSnackbar(it.second)
        }
    }

    /**
     * Text watchers update values and clear errors while typing, focus listeners validate on
     * leaving a field, and the switches and register button clear focus so a pending blur
     * validation runs first.
     */
    private fun setupListeners() {

        // Gender
        binding.titleDropdown.setOnItemClickListener { _, _, position, _ ->
            vm.setSelectedGender(position)
        }

        // Pass the typed first name on to the view model
        binding.firstNameEditText.addTextChangedListener(object : TextWatcher {
            // Only onTextChanged is used in these watchers; the other two callbacks are required
            // by TextWatcher and left empty.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs on every keystroke and on programmatic setText; name fields go through
            // handleNameInputField, which may rewrite the field itself.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleNameInputField(
                    s,
                    ValidationErrorType.FIRST_NAME,
                    binding.firstNameEditText
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Pass the typed last name on to the view model
        binding.lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleNameInputField(
                    s,
                    ValidationErrorType.LAST_NAME,
                    binding.lastNameEditText
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Pass the typed birth name on to the view model
        binding.birthNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleNameInputField(
                    s,
                    ValidationErrorType.BIRTH_NAME,
                    binding.birthNameEditText
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Pass the typed place of birth on to the view model
        binding.placeOfBirthEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Birth place is handled as a general field, so it is passed on without
                // capitalization.
                handleGeneralInputField(s, ValidationErrorType.BIRTH_PLACE)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Pass the typed street name on to the view model
        binding.streetNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleGeneralInputField(s, ValidationErrorType.STREET)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Pass the typed post code on to the view model
        binding.postalCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleGeneralInputField(s, ValidationErrorType.POST_CODE)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Pass the typed city on to the view model
        binding.cityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleGeneralInputField(s, ValidationErrorType.CITY)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Pass the typed e-mail on to the view model
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleGeneralInputField(s, ValidationErrorType.EMAIL)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Pass the typed phone number on to the view model
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleGeneralInputField(s, ValidationErrorType.MOBILE)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Area code
        binding.areaCodeDropdown.setOnItemClickListener { parent, _, position, _ ->
            vm.setSelectedAreaCode(parent.adapter.getItem(position).toString())
        }

        // City
        binding.cityDropdown.setOnItemClickListener { parent, _, position, _ ->
            vm.setSelectedCity(parent.adapter.getItem(position).toString())
        }

        // Nationality
        binding.nationalityDropdown.setOnItemClickListener { parent, _, position, _ ->
            vm.setSelectedNationalityByName(parent.adapter.getItem(position).toString())
        }

        // Country of birth
        binding.countryOfBirthDropdown.setOnItemClickListener { parent, _, position, _ ->
            vm.setSelectedBirthCountryByName(parent.adapter.getItem(position).toString())
        }

        // First name
        binding.firstNameEditText.setOnFocusChangeListener { v, hasFocus ->
            val text = (v as TextInputEditText).text.toString().trim()

            // Validation runs only on blur and only for non-empty trimmed text, so leaving an
            // empty field shows no snackbar; each field shows its own message.
            if (!hasFocus && text.isNotEmpty()) {
                if (!vm.validateInput(ValidationErrorType.FIRST_NAME, text)) {
                    showErrorSnackbar(resources.getString(R.string.register_step2_error_label_firstname_regex_desc))
                }
            }
        }

        // Last name
        binding.lastNameEditText.setOnFocusChangeListener { v, hasFocus ->
            val text = (v as TextInputEditText).text.toString().trim()

            if (!hasFocus && text.isNotEmpty()) {
                if (!vm.validateInput(ValidationErrorType.LAST_NAME, text)) {
                    showErrorSnackbar(resources.getString(R.string.register_step2_error_label_lastname_regex_desc))
                }
            }
        }

        // Birth name
        binding.birthNameEditText.setOnFocusChangeListener { v, hasFocus ->
            val text = (v as TextInputEditText).text.toString().trim()

            if (!hasFocus && text.isNotEmpty()) {
                if (!vm.validateInput(ValidationErrorType.BIRTH_NAME, text)) {
                    showErrorSnackbar(resources.getString(R.string.register_step2_error_label_birth_name_regex_desc))
                }
            }
        }

        // Birth place
        binding.placeOfBirthEditText.setOnFocusChangeListener { v, hasFocus ->
            val text = (v as TextInputEditText).text.toString().trim()

            if (!hasFocus && text.isNotEmpty()) {
                if (!vm.validateInput(ValidationErrorType.BIRTH_PLACE, text)) {
                    showErrorSnackbar(resources.getString(R.string.register_step2_error_label_birth_place_regex_desc))
                }
            }
        }

        // Birthday
        binding.dateOfBirthEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideSoftInput()
            // Gaining focus hides the keyboard and opens the picker; losing focus closes it.
            vm.updateDatePickerVisibility(hasFocus)
        }

        binding.dateOfBirthEditText.setOnClickListener {
            // A tap while the field already has focus does not refire the focus listener, so this
            // toggles the picker from its current visibility.
            vm.updateDatePickerVisibility(!binding.datePickerLayout.isVisible)
        }

        binding.dateOfBirthChosen.setOnClickListener {
            // Closes the picker, then asks the view model to persist the birthday reported by the
            // picker callback.
            vm.updateDatePickerVisibility(false)

            vm.persistBirthday()

            binding.dateOfBirthEditText.requestFocus()
        }

        // Street
        binding.streetNameEditText.setOnFocusChangeListener { v, hasFocus ->
            val text = (v as TextInputEditText).text.toString().trim()

            if (!hasFocus && text.isNotEmpty()) {
                if (!vm.validateInput(ValidationErrorType.STREET, text))
                    showErrorSnackbar(resources.getString(R.string.register_step2_error_label_street_regex_desc))
            }
        }

        // Postal code
        binding.postalCodeEditText.setOnFocusChangeListener { v, hasFocus ->
            val text = (v as TextInputEditText).text.toString().trim()

            if (!hasFocus && text.isNotEmpty()) {
                if (!vm.validateInput(ValidationErrorType.POST_CODE, text))
                    showErrorSnackbar(resources.getString(R.string.register_step2_error_label_post_code_regex_desc))
            }
        }

        // City
        binding.cityEditText.setOnFocusChangeListener { v, hasFocus ->
            val text = (v as TextInputEditText).text.toString().trim()

            if (!hasFocus && text.isNotEmpty()) {
                if (!vm.validateInput(ValidationErrorType.CITY, text))
                    showErrorSnackbar(resources.getString(R.string.register_step2_error_label_city_regex_desc))
            }
        }

        // E-mail
        binding.emailEditText.setOnFocusChangeListener { v, hasFocus ->
            val text = (v as TextInputEditText).text.toString().trim()

            if (!hasFocus && text.isNotEmpty()) {
                if (!vm.validateInput(ValidationErrorType.EMAIL, text))
                    showErrorSnackbar(resources.getString(R.string.register_step2_error_label_email_regex_desc))
            }
        }

        // Phone number
        binding.phoneNumberEditText.setOnFocusChangeListener { v, hasFocus ->
            val text = (v as TextInputEditText).text.toString().trim()

            if (!hasFocus && text.isNotEmpty()) {
                if (!vm.validateInput(ValidationErrorType.MOBILE, text))
                    showErrorSnackbar(resources.getString(R.string.register_step2_error_label_phone_number_regex_desc))
            }
        }

        binding.phoneNumberEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clearing focus triggers the phone field's blur validation; returning false
                // leaves the action unconsumed, so the default IME handling also runs.
                binding.phoneNumberEditText.clearFocus()
                hideSoftInput()
            }
            false
        }

        // Terms of use checkbox
        binding.termsOfUseSwitch.setOnCheckedChangeListener { _, isChecked ->
            vm.setAcceptanceOfTermsAndConditions(isChecked)
            hideSoftInput()
            // clearFocus on the root removes focus from whichever child holds it, so that field's
            // blur validation runs.
            binding.rootLayout.clearFocus()
        }

        // Act on behalf checkbox
        binding.actOnMyBehalfSwitch.setOnCheckedChangeListener { _, isChecked ->
            vm.setActOnMyBehalf(isChecked)
            hideSoftInput()
            binding.rootLayout.clearFocus()
        }

        // Marketing consent checkbox
        binding.marketingSwitch.setOnCheckedChangeListener { _, isChecked ->
            vm.setMarketingAccepted(isChecked)
            hideSoftInput()
            binding.rootLayout.clearFocus()
        }

        // Register
        binding.btnRegister.setOnClickListener {
            // Done first so the focused field's blur validation runs before the view model is
            // asked whether registration can proceed.
            binding.rootLayout.clearFocus()

            vm.canRegistrationBeProcessed()?.let {
                // A null or false answer does nothing; only true starts registration.
                if (it) vm.register()
            }
        }
    }

    /**
     * Resets the field's error, capitalizes the name if needed and passes it to the view model.
     */
    private fun handleNameInputField(
        s: CharSequence?,
        validationType: ValidationErrorType,
        inputEditText: TextInputEditText
    ) {
        // Clears the field's error on each change so a stale error disappears while typing;
        // validation happens later on blur.
        vm.resetError(validationType)

        s?.let { editable ->
            editable.toString().trim().let {
                // Rewriting the field here re-enters the text watcher with the new text.
                if (it.isNotEmpty()) handleCapitalization(it, inputEditText)
            }
            s.toString().let {
                // Empty or whitespace-only input is passed on unchanged; other input goes through
                // Utils.capitalizeName before reaching the view model.
                val capitalizedText = if (it.trim().isEmpty()) s.toString()
                else Utils.capitalizeName(s.toString())

                vm.updateRegistrationData(validationType, capitalizedText)
            }
        }
    }

    /**
     * Resets the field's error and passes the input to the view model.
     */
    private fun handleGeneralInputField(
        s: CharSequence?,
        validationType: ValidationErrorType
    ) {
        vm.resetError(validationType)
        // No trimming or capitalization here: the text is stored as typed.
        vm.updateRegistrationData(validationType, s.toString())
    }

    /**
     * Capitalizes an input text if it contains uncapitalized words.
     */
    private fun handleCapitalization(inputText: String, inputEditText: TextInputEditText) {
        // The field is rewritten only when a word starts lowercase, so most keystrokes cause no
        // extra setText.
        if (containsUncapitalizedNames(inputText)) {
            inputEditText.setText(Utils.capitalizeName(inputText))
            // Puts the cursor at the trimmed input's length so typing continues after the
            // rewritten name.
            inputEditText.setSelection(inputText.length)
        }
    }

    /**
     * Checks if any words in a given string start with lowercase.
     */
    private fun containsUncapitalizedNames(inputText: String): Boolean {
        // Example: "anna Maria" splits into "anna" and "Maria", giving true; "Anna  Maria" splits
        // into "Anna", "" and "Maria", the empty word is skipped, giving false; only spaces split,
        // so "Anna-maria" is one capitalized word and gives false.
        val words = inputText.split(SPACE)
        return words.any { word -> word.isNotEmpty() && word[0].isLowerCase() }
    }

    /**
     * Sets up the dropdown to select a provided title.
     */
    private fun setupTitleDropdown() {
        // Item order sets the positions passed to setSelectedGender: 0 is male, 1 is female. The
        // registrationData observer writes the male label for sex "M" and the female label for any
        // other value.
        setupDropdown(
            listOf(
                resources.getString(R.string.register_step2_label_gender_male),
                resources.getString(R.string.register_step2_label_gender_female)
            ),
            binding.titleDropdown
        )
    }

    /**
     * Sets up the dropdown/autocomplete field with the provided data.
     *
     * @param items The data source for this dropdown.
     * @param inputDropdown The dropdown that is being set up.
     * @param defaultItemPosition The position of the default selected item.
     */
    private fun setupDropdown(
        items: List<String>,
        inputDropdown: MaterialAutoCompleteTextView,
        defaultItemPosition: Int? = 0
    ) {
        // Rows use item_material_spinner; requireContext needs the fragment to be attached.
        inputDropdown.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_material_spinner,
                items
            )
        )

        // -1 is the "no match" result of the lookups in setupObservers and leaves the current
        // text; null falls back to item 0. The text is set with filtering off so the list is
        // neither narrowed nor popped up.
        if (defaultItemPosition != -1) {
            inputDropdown.setText(
                inputDropdown.adapter.getItem(defaultItemPosition ?: 0).toString(),
                false
            )
        }
    }

    /**
     * Sets the text view text given an HTML String.
     *
     * @param textView The target TextView.
     * @param html The HTML to be formatted and made clickable.
     */
    private fun setTextViewHTML(textView: TextView, html: String) {
        // Legacy mode parses the formatted terms string, turning its anchors into URLSpan entries.
        val sequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Copied into a SpannableStringBuilder so spans can be added and removed below.
        val htmlSpannable = SpannableStringBuilder(sequence)

        // Collects every URLSpan over the whole text; each one is swapped for a ClickableSpan.
        val urls = htmlSpannable.getSpans(0, sequence.length, URLSpan::class.java)

        urls.forEach { urlSpan ->
            makeLinkClickable(htmlSpannable, urlSpan)
        }

        textView.text = htmlSpannable
        // LinkMovementMethod routes taps to ClickableSpan.onClick; without it the links would not
        // react.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Makes a specified span in the text a clickable area.
     *
     * @param strBuilder The string builder that was created in [setTextViewHTML]
     * @param span The current span.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // Start, end and flags are read before removeSpan, because a removed span no longer has a
        // position in the text.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)

        val clickable = object : ClickableSpan() {
            // Opens the link through openWebViewActivity instead of URLSpan's default handling; a
            // null or empty URL does nothing.
            override fun onClick(view: View) {
                span.url?.let { url: String ->
                    if (url.isNotEmpty()) openWebViewActivity(url)
                }
            }
        }

        // The new span covers the same range with the same flags, and removing the URLSpan
        // afterwards leaves one handler for the tap.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
}
