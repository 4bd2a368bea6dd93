/*
 * Derives a sport id from any live category key.
 */
@file:JvmName("LiveCategoryKeyKt")

package com.belmenix.app.entities.domain.livecategories

import com.belmenix.app.entities.domain.sport.SportId

/**
 * Country and All map to the two ids that the Sport key's init rejects.
 */
val LiveCategoryKey.sportId
    get() = when(this) {
        is LiveCategoryKey.Sport -> sportId
        is LiveCategoryKey.Country -> SportId.Country
        is LiveCategoryKey.All -> SportId.Live
    }
