package app.features

/**
 * Which casino products this build offers as tabs: all of them.
 */
object CasinoPolicy {
    fun hasCasinoTab(): Boolean = true

    fun hasLiveCasinoTab(): Boolean = true

    fun hasGamesTab(): Boolean = true

    fun hasVirtualsTab(): Boolean = true

    /** The same answers under the names the bottom bar's tab list asks them by. */
    fun isCasinoEnabled(): Boolean = hasCasinoTab()

    fun isLiveCasinoEnabled(): Boolean = hasLiveCasinoTab()

    fun isVirtualsEnabled(): Boolean = hasVirtualsTab()

    fun isPromotionsEnabled(): Boolean = true
}
