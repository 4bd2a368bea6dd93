package com.belmenix.app.utils

object InputValidationUtils {

    // min and max lengths (both inclusive)
    private const val NAME_MAX_LENGTH = 40
    private const val STREET_MAX_LENGTH = 40
    private const val POSTAL_CODE_MAX_LENGTH = 12
    private const val CITY_MAX_LENGTH = 60
    private const val MOBILE_MIN_LENGTH = 5
    private const val MOBILE_MAX_LENGTH = 15

    private val REGEX_NUMBERS = "[0-9]+".toRegex()
    private val REGEX_VALID_CHARS = "[a-zA-Z$%._@!+\\-&]+".toRegex()
    private val REGEX_INVALID_CHARS = "[^0-9a-zA-Z$%._@!+\\-&]+".toRegex()
    private val REGEX_EMAIL =
        "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+".toRegex()

    /**
     * Whether the given password satisfies the password rules.
     *
     * - Length must be 8 - 19 inc.
     * - Must contain one or more numbers.
     * - Must contain one or more 'valid' characters.
     * - Must not contain any invalid characters.
     * @see REGEX_VALID_CHARS for valid characters.
     * @see REGEX_INVALID_CHARS for invalid characters.
     */
    fun isPasswordValid(password: String) =
        validatePassword(password).isEmpty()

    /**
     * Validates the given password and returns a list of [ValidationErrorType]s which indicate
     * if it did not meet the password rules. A valid password returns an empty list.
     *
     * - Length must be 8 - 19 inc.
     * - Must contain one or more numbers.
     * - Must contain one or more 'valid' characters.
     * - Must not contain any invalid characters.
     * @see REGEX_VALID_CHARS for valid characters.
     * @see REGEX_INVALID_CHARS for invalid characters.
     */
    fun validatePassword(password: String): List<ValidationErrorType> {
        // Every check runs, so one password can collect several errors, e.g. "abc" gets both
        // length and number errors.
        val errorList = ArrayList<ValidationErrorType>()

        // Both bounds are inclusive, so 8 and 19 characters pass while 7 and 20 add a length
        // error.
        if (password.length < 8 || password.length > 19)
            errorList.add(ValidationErrorType.PASSWORD_RULE_LENGTH)
        if (!password.contains(REGEX_NUMBERS))
            errorList.add(ValidationErrorType.PASSWORD_RULE_NUM_COUNT)
        // The valid set has no digits, so an all-digit password like "12345678" gets this error.
        if (!password.contains(REGEX_VALID_CHARS))
            errorList.add(ValidationErrorType.PASSWORD_RULE_CHAR_COUNT)
        // Any single character outside the allowed set, such as a space, adds this error.
        if (password.contains(REGEX_INVALID_CHARS))
            errorList.add(ValidationErrorType.PASSWORD_RULE_INVALID_CHAR)

        return errorList
    }

    fun isNameValid(name: String): Boolean {
        return name.length <= NAME_MAX_LENGTH
    }

    fun isNameCapitalized(name: String): Boolean {
        // An empty name returns false instead of throwing.
        return name.firstOrNull()?.isUpperCase() ?: false
    }

    fun isStreetValid(street: String): Boolean {
        return street.length <= STREET_MAX_LENGTH
    }

    fun isPostalCodeValid(code: String): Boolean {
        return code.length <= POSTAL_CODE_MAX_LENGTH
    }

    fun isCityValid(city: String): Boolean {
        return city.length <= CITY_MAX_LENGTH
    }

    fun isEmailAddressValid(email: String): Boolean {
        // matches() needs the whole string to fit, not just a substring.
        return email.matches(REGEX_EMAIL)
    }

    fun isMobileNumberValid(number: String): Boolean {
        // The +1 makes the range inclusive, so 5 to 15 characters pass.
        return number.length in MOBILE_MIN_LENGTH until MOBILE_MAX_LENGTH + 1
    }
}
