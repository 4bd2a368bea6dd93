package app.config

/**
 * Switches for features that depend on the build.
 */
object FeatureFlags {
    /** The splash logo opens the debug settings (host, trackers, push token); this build has them. */
    fun isLogoClickEnabled(): Boolean = true

    /** The Greek gaming commission's certification link under the lists; only the Greek licence shows it. */
    fun greeceHcgFooter(): Boolean = false

    /** The casino tab is the casino lobby, not the slots lobby. */
    fun isSlotsEnabled(): Boolean = false

    /** The settings menu's user card shows the customer id in this build. */
    fun showCustomerId(): Boolean = true

    /** The settings menu offers the 24-hour cooling-off (casino exclusion) in this build. */
    fun isCoolingOffEnabled(): Boolean = true

    /** The casino tab is the older casino product in this build (the bonus query names it 1). */
    fun newCasinoEnabled(): Boolean = false
}
