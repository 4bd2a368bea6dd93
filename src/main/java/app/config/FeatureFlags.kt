package app.config

/**
 * Switches for features that depend on the build.
 */
object FeatureFlags {
    /** The splash logo opens the debug settings (host, trackers, push token); this build has them. */
    fun isLogoClickEnabled(): Boolean = true

    /** The casino tab is the casino lobby, not the slots lobby. */
    fun isSlotsEnabled(): Boolean = false
}
