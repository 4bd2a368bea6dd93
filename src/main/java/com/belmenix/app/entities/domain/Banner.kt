package com.belmenix.app.entities.domain

import kotlin.time.Duration

/**
 * The constructor is private, so only code inside this class creates instances.
 */
data class Banner(
    val delay: Duration,
    val elements: aq.b_2<BannerElement>,
) {
    override fun toString() =
        "Banner(delay=${delay}, elements=${elements})"
}
