/*
 * Groups hardware availability states; it holds only biometric, which defaults to an unavailable
 * BiometricAvailability.
 */
package app.main2

data class HardwareAvailabilities(
    val biometric: BiometricAvailability = BiometricAvailability(),
)
