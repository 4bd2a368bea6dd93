package app.contract

/**
 * Where an error's location points: the change-password page opens the app's own screen, any
 * other location a web screen.
 */
enum class ChangePasswordLocation {
    ChangePassword;

    companion object {
        /** A location whose path ends in "changepassword" (any case), for example "/de/profile/changepassword". */
        fun fromLocation(location: String): ChangePasswordLocation? =
            ChangePassword.takeIf { location.substringBefore('?').trimEnd('/').endsWith("changepassword", ignoreCase = true) }
    }
}
