package app.compose.errors

/**
 * Thrown when a view event reaches neither its view model's handler nor a default navigation.
 */
class MissingViewEventHandlerException(
    message: String,
    cause: Throwable,
) : RuntimeException(message, cause)
