package app.util

/** How a session value changed the login against the value before it. */
enum class AuthenticationChange {
    AUTHENTICATED,
    UNAUTHENTICATED,
    NO_CHANGE,
}
