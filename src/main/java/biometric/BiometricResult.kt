/*
 * Outcome of a biometric prompt: success, failure with a code and message, or cancellation, each
 * with a readable toString for logging.
 */
package biometric

sealed class BiometricResult {
    object Success : BiometricResult() {
        override fun toString(): String {
            return "Success"
        }
    }

    class Failed(val code: Int, val humanReadableErrorMessage: CharSequence) : BiometricResult() {
        override fun toString(): String {
            return "Failed ErrorCode: $code, ErrorMessage: $humanReadableErrorMessage"
        }
    }

    class Cancelled(val code: Int, val errorMessage: CharSequence) :
        BiometricResult() {
        /**
         * Without arguments it uses code 10001 and an empty message.
         */
        constructor() : this(10001, "")

        override fun toString(): String {
            return "Cancelled, ErrorCode: $code, ErrorMessage: $errorMessage"
        }
    }
}
