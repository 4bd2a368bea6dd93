/*
 * Suspending loads of a sport by id and of its events, filtered by a nullable SportId.
 */
package app.contract

import com.belmenix.app.entities.domain.sport.SportId

interface SportLoader {
    suspend fun loadSport(id: Int): Any?

    suspend fun loadSportEvents(
        sportId: Int,
        timeFilter: SportId?
    ): Any?
}
