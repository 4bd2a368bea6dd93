package app.features

/**
 * Which casino products this build offers as tabs: all of them.
 */
object CasinoPolicy {
    fun hasCasinoTab(): Boolean = true

    fun hasLiveCasinoTab(): Boolean = true

    fun hasGamesTab(): Boolean = true

    fun hasVirtualsTab(): Boolean = true
}
