package app.config

/**
 * Switches for features that depend on the build.
 */
object FeatureFlags {
    /** The splash logo opens the debug settings (host, trackers, push token); this build has them. */
    fun isLogoClickEnabled(): Boolean = true

    /** The Greek gaming commission's certification link under the lists; only the Greek licence shows it. */
    fun greeceHcgFooter(): Boolean = false
}
