/*
 * Holds what a hero banner shows and how it scrolls: either no automatic scrolling or timed
 * scrolling after a fixed delay.
 */
package app.herobanner

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.time.Duration

data class HeroBannerData(
    val scrollBehaviour: ScrollBehaviour,
    val userScrollAllowed: Boolean,
    val bannerElements: ImmutableList<HeroBannerElementData>,
) {

    /**
     * The no-argument form gives an empty banner that neither auto-scrolls nor lets the user
     * scroll.
     */
    constructor() : this(
        ScrollBehaviour.IgnoreScroll,
        userScrollAllowed = false,
        persistentListOf(),
    )

    sealed class ScrollBehaviour {
        data object IgnoreScroll : ScrollBehaviour() {
            override fun toString() = "Ignore"
        }

        data class TimedScroll(val delay: Duration) : ScrollBehaviour() {
            override fun toString() = "Timed(delay=$delay)"
        }
    }
}
