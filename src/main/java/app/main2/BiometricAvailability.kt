/*
 * Holds whether biometric authentication can be used and, if not, why; a default instance reports
 * unavailable with reason INITIALIZING.
 */
package app.main2

import biometric.ActionSource

data class BiometricAvailability(
    val available: Boolean = false,
    val reasonForUnavailability: ActionSource.UnavailableReason? = ActionSource.UnavailableReason.INITIALIZING,
)
