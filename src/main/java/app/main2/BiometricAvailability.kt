package app.main2

import biometric.BiometricHelper

/**
 * Default values mean biometrics are unavailable, with reason INITIALIZING.
 */
data class BiometricAvailability(
    val available: Boolean = false,
    val reasonForUnavailability: BiometricHelper.UnavailabilityReason? = BiometricHelper.UnavailabilityReason.INITIALIZING,
)
