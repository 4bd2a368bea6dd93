/*
 * Maps string keys onto a fixed set of validation error kinds, with each constant holding the
 * exact string it stands for. Lookups go through from, which compares whole strings, so a dotted
 * key such as "DobCheck.Day" matches only in that full form.
 */
package com.belmenix.app.utils

enum class ValidationErrorType(val value: String) {
    GENDER("Sex"),
    FIRST_NAME("FirstName"),
    LAST_NAME("LastName"),
    COUNTRY("Country"),
    CURRENCY("Currency"),

    STREET("Street"),
    POST_CODE("PostCode"),
    POST_CODE_POST_CODE("Postcode.PostCode"),
    REGION("RegionID"),
    CITY("City"),

    DAY("Day"),
    MONTH("Month"),
    YEAR("Year"),

    MOBILE_DIAL_CODE("MobileDialCode"),
    MOBILE("MOBILE"),
    MOBILE_PHONE_NUMBER("MobilePhoneNumber"),

    EMAIL("Email"),
    USER_NAME("UserName"),
    PASSWORD("Password"),
    CONFIRM_PASSWORD("ConfirmPassword"),

    DOB_CHECK_DAY("DobCheck.Day"),
    DOB_CHECK_MONTH("DobCheck.Month"),
    DOB_CHECK_YEAR("DobCheck.Year"),

    OLD_PASSWORD("OldPassword"),
    NEW_PASSWORD("NewPassword"),
    NEW_PASSWORD_CONFIRM("NewPasswordConfirm"),

    BIRTH_NAME("BirthName"),
    BIRTH_PLACE("BirthPlace"),
    BIRTH_COUNTRY("BirthCountry"),
    NATIONALITY("Nationality"),
    SMS_CODE("SmsCode"),
    UNKNOWN("unknown"),

    ACT_ON_MY_BEHALF("ActOnMyBehalf"),
    MARKETING_ACCEPTED("MarketingAccepted"),
    TOC("ToC"),

    PASSWORD_RULE_LENGTH("PasswordRuleLength"),
    PASSWORD_RULE_INVALID_CHAR("PasswordRuleInvalidCharacter"),
    PASSWORD_RULE_CHAR_COUNT("PasswordRuleCharCount"),
    PASSWORD_RULE_NUM_COUNT("PasswordRuleNumCount");

    companion object {
        /**
         * Scans the constants in declaration order with a case-sensitive equality test and falls
         * back to UNKNOWN: "Email" gives EMAIL, while "email" or "Phone" gives UNKNOWN.
         */
        fun from(findValue: String): ValidationErrorType = values().find { it.value == findValue } ?: UNKNOWN
    }
}
