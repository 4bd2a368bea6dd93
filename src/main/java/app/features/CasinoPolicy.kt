package app.features

/** Which casino products this build offers; each has its tab in the bottom bar's casino layer. */
object CasinoPolicy {
    fun isCasinoEnabled(): Boolean = true

    fun isLiveCasinoEnabled(): Boolean = true

    fun isVirtualsEnabled(): Boolean = true

    fun isPromotionsEnabled(): Boolean = true
}
