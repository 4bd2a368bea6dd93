package app.compose.errors

/**
 * Thrown when a view event is neither handled by its view model nor mapped to an error
 * navigation; [cause] is the view model's UnhandledComposeViewEventException.
 */
class MissingViewEventHandlerException(
    message: String,
    cause: Throwable,
) : RuntimeException(message, cause)
