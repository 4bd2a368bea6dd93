package biometric

/**
 * What the device offers for biometric login: an authenticator to run, or the reason there is none.
 * BiometricAvailabilityChecker makes it; the splash screen runs Authenticate's handler.
 */
sealed class ActionSource {
    class Authenticate(val handler: UiEmitter) : ActionSource()

    class Unavailable(val reason: UnavailableReason) : ActionSource()

    /** Not checked yet (MainActivity checks on resume). */
    data object Loading : ActionSource()

    enum class UnavailableReason { NONE_ENROLLED, CANNOT_USED, INITIALIZING }
}
