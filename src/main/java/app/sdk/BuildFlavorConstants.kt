package app.sdk

/**
 * Switches fixed per build flavor, like generated BuildConfig fields.
 */
object BuildFlavorConstants {
    /** The settings menu offers account deletion in this flavor (with the Com licence). */
    fun isAccountDeletionEnabled(): Boolean = true
}
