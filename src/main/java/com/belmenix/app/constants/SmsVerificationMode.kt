/*
 * Distinguishes whether an SMS verification belongs to registration or to a profile change.
 */
package com.belmenix.app.constants

enum class SmsVerificationMode {
    REGISTRATION,
    PROFILE_CHANGE
}
