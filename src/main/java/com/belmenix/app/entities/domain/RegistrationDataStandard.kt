/*
 * Holds the values of a standard registration form in mutable var fields, so each one can be
 * reassigned after the object is built.
 */
package com.belmenix.app.entities.domain

/**
 * The date is kept as separate day, month and year ints, and the dial code is kept apart from
 * mobile; only marketingAccepted may be null.
 */
data class RegistrationDataStandard(
    var sex: String,
    var firstname: String,
    var lastname: String,
    var country: String,
    var currency: String,
    var street: String,
    var postcode: String,
    var city: String,
    var day: Int,
    var month: Int,
    var year: Int,
    var mobile: String,
    var mobileDialCode: Int,
    var email: String,
    var username: String,
    var password: String,
    var confirmPassword: String,
    var termsAndConditionsAccepted: Boolean,
    var marketingAccepted: Boolean?,
)
