/*
 * Runs the first registration step: it fills country and currency dropdowns from defaults
 * published by a view model shared with the other registration steps, checks the username when its
 * field loses focus, and recolours the password requirement labels as the password changes. Input
 * flows from text fields and dropdown clicks into RegistrationViewModel calls, and back through
 * LiveData observers that set field errors, show snackbars and enable the Next button. The Next
 * button's state is computed in two places, the username observer and the password watcher, which
 * must apply the same rule. The binding must be assigned in onCreateView before setupObservers and
 * setupListeners run, since both read it.
 */
package com.belmenix.app.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentRegistrationStepOneBinding
import com.belmenix.app.entities.domain.Country
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.utils.ValidationErrorType
import com.belmenix.app.viewmodels.RegistrationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationStepOneFragment : BaseFragment() {

    /**
     * Assigned only inside the also block in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentRegistrationStepOneBinding

    /**
     * Obtained with Koin's sharedViewModel, so it is not scoped to this fragment alone and other
     * fragments using the same call see the same selections.
     */
    private val vm: RegistrationViewModel by sharedViewModel()
    private val args: RegistrationStepOneFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = createBinding<FragmentRegistrationStepOneBinding>(
            inflater,
            R.layout.fragment_registration_step_one,
            container
        ).also {
            // Stored before the observers and listeners are set up, because both read this field.
            binding = it.binding as FragmentRegistrationStepOneBinding
            viewModel = vm
            // Copies the navigation argument into the shared view model each time the view is
            // created.
            vm.opertBannerData = args.opertBannerData
        }

        binding.vm = vm
        // Lets data binding expressions on vm update only while this view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        setupObservers()
        setupListeners()

        return viewBinding.root
    }


    private fun setupObservers() {
        vm.registrationDefaults.observe(viewLifecycleOwner) { defaults ->

            if (!defaults.countries.isNullOrEmpty()) {
                // The default index is found by matching the key, then taking indexOf. For
                // example, with countries [A, B, C] and a default key of B, the index is 1. If
                // nothing matches, null is passed and setupDropdown shows item 0.
                val countries = getCountryNames(defaults.countries)
                setupDropdown(countries, binding.countryDropdown,
                    defaults.countries.firstOrNull { it.key == defaults.defaultCountry }
                        ?.let { defaults.countries.indexOf(it) })
            }

            if (!defaults.currencies.isNullOrEmpty()) {
                val currencies = getCurrencyNames(defaults.currencies)
                setupDropdown(currencies, binding.currencyDropdown,
                    defaults.currencies.firstOrNull { it.code == defaults.defaultCurrency }
                        ?.let { defaults.currencies.indexOf(it) })
            }
        }

        // When the username is invalid, the error is a single space rather than a message. This
        // puts the layout into its error state, and the readable text is shown in the snackbar
        // instead.
        vm.userNameValidation.observe(viewLifecycleOwner) { userNameValidation ->
            binding.userNameTextInputLayout.error = if (userNameValidation.isValid) null else SPACE

            if (!userNameValidation.isValid) {
                showErrorSnackbar(
                    resources.getString(
                        R.string.register_step1_error_label_username_taken_desc,
                        formatProposedUserNames(userNameValidation.proposedUsernames ?: emptyList())
                    )
                )
            }

            // Next is enabled only when the username is valid and the current field text passes
            // isValidPassword.
            binding.btnNext.isEnabled = userNameValidation.isValid &&
                    vm.isValidPassword(binding.passwordEditText.text.toString())

            binding.btnNext.setTextColor(
                resources.getColor(
                    if (binding.btnNext.isEnabled) R.color.black else R.color.textGray,
                    null
                )
            )
        }

        // Each requirement label turns red when its rule's error type is in the list, and green
        // otherwise.
        vm.passwordValidationErrors.observe(viewLifecycleOwner) { passwordValidationErrors ->
            setTextColorAfterValidation(
                binding.requirementsLength,
                passwordValidationErrors,
                ValidationErrorType.PASSWORD_RULE_LENGTH
            )
            setTextColorAfterValidation(
                binding.requirementsLetters,
                passwordValidationErrors,
                ValidationErrorType.PASSWORD_RULE_CHAR_COUNT
            )
            setTextColorAfterValidation(
                binding.requirementsDigits,
                passwordValidationErrors,
                ValidationErrorType.PASSWORD_RULE_NUM_COUNT
            )
            setTextColorAfterValidation(
                binding.requirementsCharacters,
                passwordValidationErrors,
                ValidationErrorType.PASSWORD_RULE_INVALID_CHAR
            )
        }
    }

    private fun setupListeners() {
        // Country Dropdown Listener
        binding.countryDropdown.setOnItemClickListener { parent, _, pos, _ ->
            vm.setSelectedCountryByName(parent.adapter.getItem(pos).toString())
        }

        // Currency Dropdown Listener
        binding.currencyDropdown.setOnItemClickListener { parent, _, pos, _ ->
            vm.setSelectedCurrencyByName(parent.adapter.getItem(pos).toString())
        }

        // Username TextWatcher
        binding.userNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The error is cleared only when the field is emptied. Other edits keep the
                // previous error until the next validation.
                if (s.isNullOrEmpty()) {
                    binding.userNameTextInputLayout.error = null
                }
            }
        })

        // Password TextWatcher
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Validating on every change publishes passwordValidationErrors, which the
                // observer uses to recolour the requirement labels.
                vm.validatePassword(binding.passwordEditText.text.toString())

                // This uses checkValidUserName from the view model, not the value last delivered
                // to the username observer.
                binding.btnNext.isEnabled = vm.checkValidUserName() &&
                        vm.isValidPassword(binding.passwordEditText.text.toString())

                binding.btnNext.setTextColor(
                    resources.getColor(
                        if (binding.btnNext.isEnabled) R.color.black else R.color.textGray,
                        null
                    )
                )
            }
        })

        // Focus Change Listener for Username
        binding.userNameEditText.setOnFocusChangeListener { _, hasFocus ->
            val userName = binding.userNameEditText.text.toString().trim()
            // Validation runs only when the field loses focus and its trimmed text is not empty.
            // The length must exceed 4, so "abcd" (4 characters) shows the format snackbar without
            // calling validateUsername.
            if (!hasFocus && userName.isNotEmpty()) {
                if (userName.length > 4) {
                    vm.validateUsername(userName)
                } else {
                    showErrorSnackbar(R.string.register_step1_error_label_username_regex_desc)
                }
            }

            // Returning to an empty field clears any error left from the previous check.
            if (hasFocus && userName.isEmpty()) {
                binding.userNameTextInputLayout.error = null
            }
        }

        // Password Focus Change Listener
        binding.passwordEditText.setOnFocusChangeListener { _, hasFocus ->
            val password = binding.passwordEditText.text.toString().trim()
            // On focus loss, the trimmed password is checked, while the text watcher above passes
            // the untrimmed text.
            if (!hasFocus && password.isNotEmpty()) {
                if (!vm.isValidPassword(password)) {
                    showErrorSnackbar(R.string.register_step1_error_label_password_regex_desc)
                }
            }
        }

        // Navigate to Step Two
        binding.btnNext.setOnClickListener {
            // Navigates by destination id and passes no arguments.
            findNavController().navigate(R.id.registrationStepTwoFragment)
        }
    }

    private fun setupDropdown(
        items: List<String>,
        dropdown: MaterialAutoCompleteTextView,
        defaultItemPosition: Int?
    ) {
        dropdown.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_material_spinner,
                items,
            )
        )
        // Passing false to setText sets the text without filtering the dropdown. A null position
        // falls back to 0, which requires a non-empty list; both callers ensure this with
        // isNullOrEmpty checks.
        dropdown.setText(dropdown.adapter.getItem(defaultItemPosition ?: 0).toString(), false)
    }

    /**
     * Keeps the order of countries so that adapter positions line up with the indexes computed in
     * setupObservers.
     */
    private fun getCountryNames(countries: List<Country>): List<String> {
        val list = mutableListOf<String>()
        countries.forEach { list.add(it.value) }
        return list
    }

    /**
     * Currencies are listed by code, so the selection listener passes a code string to
     * setSelectedCurrencyByName.
     */
    private fun getCurrencyNames(currencies: List<Currency>): List<String> {
        val list = mutableListOf<String>()
        currencies.forEach { list.add(it.code) }
        return list
    }

    private fun setTextColorAfterValidation(
        view: TextView,
        validationErrors: List<ValidationErrorType>,
        validationErrorType: ValidationErrorType
    ) {
        view.setTextColor(
            resources.getColor(
                if (validationErrors.contains(validationErrorType)) R.color.red else R.color.green,
                null
            )
        )
    }

    /**
     * Joins the names with ", ". For example, ["ann", "ann1"] becomes "ann, ann1", and an empty
     * list gives "".
     */
    private fun formatProposedUserNames(userNames: List<String>): String =
        userNames.joinToString(separator = COMMA + SPACE)

    /**
     * SPACE is also used as the blank error text on the username layout.
     */
    companion object {
        const val COMMA = ","
        const val SPACE = " "
    }
}
