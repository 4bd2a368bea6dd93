package com.belmenix.app.entities.domain

import aq.b_2

/**
 * A plain class rather than a data class, so equality compares references, not contents.
 */
class Footer(
    val labels: b_2<FooterImageWithTitle>,
    val partners: b_2<Partner>,
    val certificates: b_2<FooterImageWithTitle>,
    val disclaimerHtmls: b_2<Html>,
    val trustsTitle: String?,
    val trustItems: b_2<TrustItem>,
    val navigationItems: b_2<NavigationItem>,
)
