/*
 * Groups banner elements with a delay Duration and gives a readable toString built from both
 * fields.
 */
package com.belmenix.app.entities.domain

import kotlin.time.Duration
import kotlinx.collections.immutable.ImmutableList

data class Banner(
    val delay: Duration,
    val elements: ImmutableList<BannerElement>,
) {
    override fun toString() =
        "Banner(delay=${delay}, elements=${elements})"
}
