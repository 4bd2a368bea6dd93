/*
 * Holds an ImmutableList of ForYouElement values, so the list cannot be changed after it is built.
 */
package com.belmenix.app.entities.domain.foryou

import kotlinx.collections.immutable.ImmutableList

data class ForYouContent(
    val elements: ImmutableList<ForYouElement>
)
