/*
 * Defines the events of the biometric settings screen as a sealed ViewEvent family, so a when over
 * them can be exhaustive.
 */
package app.events

sealed class BiometricSettingsEvent : ViewEvent() {
    object GotoSystemSettings : BiometricSettingsEvent() {
        /**
         * Equality is by type alone, and hashCode returns a fixed constant to stay consistent with
         * it.
         */
        override fun equals(other: Any?): Boolean {
            return other is GotoSystemSettings
        }

        override fun hashCode(): Int {
            return -2140208146
        }

        override fun toString(): String {
            return "GotoSystemSettings"
        }
    }

    class BiometricPlaceholderEvent : BiometricSettingsEvent()

    data class UseBiometricAuth(val use: Boolean) : BiometricSettingsEvent() {
        override fun toString(): String {
            return "UseBiometricAuth(use=$use)"
        }
    }
}
