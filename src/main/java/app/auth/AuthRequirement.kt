package app.auth

/** Whether a deeplink route needs a login before it opens. */
enum class AuthRequirement { AuthenticationRequired, IgnoredIfAuthenticated, AuthenticationNotNeeded }
