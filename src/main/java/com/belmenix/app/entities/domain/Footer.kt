/*
 * Groups the footer's lists and optional trust title; as a plain class, not a data class, two
 * instances are equal only when they are the same object.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

class Footer(
    val labels: ImmutableList<FooterImageWithTitle>,
    val partners: ImmutableList<Partner>,
    val certificates: ImmutableList<FooterImageWithTitle>,
    val disclaimerHtmls: ImmutableList<Html>,
    val trustsTitle: String?,
    val trustItems: ImmutableList<TrustItem>,
    val navigationItems: ImmutableList<NavigationItem>,
)
