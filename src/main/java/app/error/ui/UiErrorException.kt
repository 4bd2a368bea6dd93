/*
 * Wraps a UiError in an exception, and the uiError extension gets its message back: null for
 * maintenance, and an IllegalStateException for any other exception.
 */
package app.error.ui

class UiErrorException(
  val error: UiError
): Exception()

val Exception.uiError: UiError.UiErrorMessage?
    get() = when (this) {
        is UiErrorException -> when (val error = error) {
            is UiError.UiErrorMaintenance -> null
            is UiError.UiErrorMessage -> error
        }
        else -> error("Exception is not an UiErrorException")
    }
