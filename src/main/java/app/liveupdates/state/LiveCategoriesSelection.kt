/*
 * Helpers that keep the selected live category valid against the loaded categories and translate a
 * sport into a category key.
 */
package app.liveupdates.state

import com.belmenix.app.entities.domain.livecategories.LiveCategories
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey
import com.belmenix.app.entities.domain.sport.SportId

/**
 * Keeps the state as it is when there are no categories or they still hold the current key.
 * Otherwise it selects the first key, or All when the set is empty.
 */
internal fun State.withDefaultCategory(): State = liveCategories
    ?.toKeySet()
    ?.let { keySet ->
        if (keySet.contains(selectedCategoryHistory.current))
            this
        else {
            val defaultKey = keySet.firstOrNull() ?: LiveCategoryKey.All
            copy(
                selectedCategoryHistory = selectedCategoryHistory.withCurrent(defaultKey)
            )
        }
    }
    ?: this

/**
 * Returns null when the needed category is absent, including a sport that sports does not contain.
 */
internal fun LiveCategories.findCategoryKey(sportId: SportId): LiveCategoryKey? = when (sportId) {
    SportId.Live -> all?.key

    SportId.Country -> country?.key

    else -> LiveCategoryKey.Sport(sportId)
        .takeIf(sports::containsKey)
}
