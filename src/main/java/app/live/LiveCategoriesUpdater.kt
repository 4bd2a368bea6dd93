/*
 * Applies one live-event update to an immutable LiveCategories snapshot and returns a new
 * snapshot, leaving the receiver as it was. Each LiveEventUpdate variant has its own branch in
 * applyUpdate. Event additions and changes edit the visible event lists of the all, country and
 * per-sport categories, while the head, count, events and category branches replace totals, orders
 * or whole lists. Lists and maps are edited through persistent-collection builders and then
 * rebuilt, and upsertEvent is shared by the add path. No state is kept between calls, so each
 * result has to be fed into the next call for updates to build on one another.
 */
package app.live

import app.change.LiveCategoryChange
import app.change.SportDetailsCopier
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.event.live.sortInDisplayOrder
import com.belmenix.app.entities.domain.livecategories.LiveCategories
import com.belmenix.app.entities.domain.livecategories.LiveCategory
import com.belmenix.app.entities.domain.livecategories.LiveCategoryDetails
import com.belmenix.app.entities.domain.livecategories.LiveCategoryEvents
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import app.liveupdates.LiveEventChange.LiveEventUpdate

/**
 * Inserts event into the visible list, or replaces the first entry with the same id, and re-sorts
 * with sortInDisplayOrder after either edit. Example: with [A(id 1), B(id 2)], a new C(id 3) is
 * appended and then sorted, while an unequal B' with id 2 takes index 1 before sorting.
 */
private fun upsertEvent(events: LiveCategoryEvents, event: LiveEvent): LiveCategoryEvents {
    val index = events.visibleList.indexOfFirst { it.id == event.id }
    return if (index < 0) {
        events.copy(
            visibleList = events.visibleList
                .toPersistentList()
                .builder()
                .apply { add(event); sortInDisplayOrder() }
                .build(),
        )
    } else {
        // When the stored entry already equals event, the same events instance is returned, so
        // nothing is rebuilt or re-sorted for a no-op update.
        if (events.visibleList[index] == event) {
            events
        } else {
            events.copy(
                visibleList = events.visibleList
                    .toPersistentList()
                    .builder()
                    .apply { set(index, event); sortInDisplayOrder() }
                    .build(),
            )
        }
    }
}

/**
 * Returns a copy of the receiver with update applied; which categories may be created, emptied or
 * removed depends on the branch taken.
 */
fun LiveCategories.applyUpdate(update: LiveEventUpdate): LiveCategories {
    return when (update) {
        is LiveEventUpdate.EventAdded -> {
            val event = update.event
            // The all category, when present, takes every added event whatever its country or
            // sport.
            val newAll = this.all?.let {
                it.copy(upsertEvent(it.details.events, event))
            }
            val newCountry = this.country?.let {
                // The country category takes the event only when its country code is among
                // event.tabCountries; otherwise it is kept as is.
                if (event.tabCountries.contains(it.key.countryCode)) {
                    it.copy(upsertEvent(it.details.events, event))
                } else {
                    it
                }
            }
            val currentSports = this.sports
            // Uses the map directly when it is already persistent, and converts it otherwise, so
            // that a builder can be taken from it.
            val newSports = (currentSports as? PersistentMap<LiveCategoryKey.Sport, LiveCategoryDetails.Sport>
                ?: currentSports.toPersistentMap())
                .builder()
                .apply {
                    val sport = event.sport
                    // When the sport key is absent, merge stores a new sport category holding just
                    // this event with the sport's name and order. When the key is present, the
                    // lambda upserts into the old events and keeps the old name and order,
                    // ignoring the freshly built value.
                    merge(
                        LiveCategoryKey.Sport(sportId = sport.id),
                        LiveCategoryDetails.Sport(
                            sport.name,
                            LiveCategoryEvents(persistentListOf(event)),
                            sport.order,
                        ),
                    ) { old, _ ->
                        old.copy(events = upsertEvent(old.events, event))
                    }
                }
                .build()
            // A null all or country stays null here, so only the sport map can gain a category
            // from an added event.
            copy(all = newAll, country = newCountry, sports = newSports)
        }

        is LiveEventUpdate.EventChange -> {
            // toEventPair yields the id of the affected event and the change to apply to it.
            val (eventId, eventChange) = update.toEventPair()
            // The changed event is replaced in place or dropped; a category left without events is removed.
            copy(
                all = this.all?.let {
                    val events = it.details.events
                    events.visibleList
                        .toPersistentList()
                        .builder()
                        .apply {
                            val iterator = listIterator()
                            while (iterator.hasNext()) {
                                val event = iterator.next()
                                // Only the event with the matching id is passed to applyUpdate; a
                                // null result removes that entry, and every other event is set
                                // back unchanged.
                                val updated = if (event.id == eventId) event.applyUpdate(eventChange) else event
                                if (updated != null) iterator.set(updated) else iterator.remove()
                            }
                            // Re-sorting is needed because the changed event may no longer sit in
                            // display order.
                            sortInDisplayOrder()
                        }
                        .build()
                        .takeIf { list -> list.isNotEmpty() }
                        ?.let { list -> events.copy(visibleList = list) }
                        ?.let { newEvents -> it.copy(newEvents) }
                },
                country = this.country?.let {
                    val events = it.details.events
                    events.visibleList
                        .toPersistentList()
                        .builder()
                        .apply {
                            val iterator = listIterator()
                            while (iterator.hasNext()) {
                                val event = iterator.next()
                                val updated = if (event.id == eventId) event.applyUpdate(eventChange) else event
                                if (updated != null) iterator.set(updated) else iterator.remove()
                            }
                            sortInDisplayOrder()
                        }
                        .build()
                        .takeIf { list -> list.isNotEmpty() }
                        ?.let { list -> events.copy(visibleList = list) }
                        ?.let { newEvents -> it.copy(newEvents) }
                },
                sports = this.sports
                    .toPersistentMap()
                    .builder()
                    .apply {
                        // Iterates over a snapshot taken by build(), so the put and remove calls
                        // on the builder inside the loop do not disturb the iteration.
                        for ((key, value) in build()) {
                            val events = value.events
                            val newEvents = events.visibleList
                                .toPersistentList()
                                .builder()
                                .apply {
                                    val iterator = listIterator()
                                    while (iterator.hasNext()) {
                                        val event = iterator.next()
                                        val updated =
                                            if (event.id == eventId) event.applyUpdate(eventChange) else event
                                        if (updated != null) iterator.set(updated) else iterator.remove()
                                    }
                                    sortInDisplayOrder()
                                }
                                .build()
                                .takeIf { list -> list.isNotEmpty() }
                                ?.let { list -> events.copy(visibleList = list) }
                            val newValue = newEvents?.let { value.copy(events = it) }
                            // A sport whose visible list became empty is removed from the map,
                            // while the others are stored with their updated lists.
                            if (newValue != null) put(key, newValue) else remove(key)
                        }
                    }
                    .build(),
            )
        }

        is LiveEventUpdate.CategoryHeadsChanged -> {
            // The result is built only from newHeads: a null head yields a null category, and any
            // sport missing from newHeads.sports is dropped.
            val newHeads = update.newHeads
            // An existing all keeps its visible list and takes the head's count and order. Without
            // one, an empty visible list is created. Example: head count 12 and order 0 with no
            // current all give All(total 12, no visible events, order 0).
            val newAll = newHeads.all?.let { head ->
                this.all?.let {
                    it.copy(
                        it.events.copy(totalCount = head.details.eventsCount),
                        head.details.order,
                    )
                } ?: LiveCategory.All(
                    LiveCategoryEvents(head.details.eventsCount, persistentListOf()),
                    head.details.order,
                )
            }
            val newCountry = newHeads.country?.let { head ->
                val key = head.key
                // The current country is reused only when its key equals the head's key; a
                // different country is replaced by a fresh one with an empty visible list.
                this.country?.takeIf { it.key == key }?.let {
                    it.copy(
                        it.events.copy(totalCount = head.details.eventsCount),
                        head.details.order,
                    )
                } ?: LiveCategory.Country(
                    key,
                    LiveCategoryEvents(head.details.eventsCount, persistentListOf()),
                    head.details.order,
                )
            }
            // Each head sport keeps its current visible events if it already existed; its name,
            // total count and order always come from the head.
            val newSports = newHeads.sports
                .mapValues { (key, head) ->
                    this.sports[key]?.let { currentValue ->
                        currentValue.copy(
                            name = head.name,
                            events = currentValue.events.copy(totalCount = head.eventsCount),
                            order = head.order,
                        )
                    } ?: LiveCategoryDetails.Sport(
                        name = head.name,
                        events = LiveCategoryEvents(head.eventsCount, persistentListOf()),
                        order = head.order,
                    )
                }
                .toImmutableMap()
            copy(
                all = newAll,
                country = newCountry,
                sports = newSports,
            )
        }

        is LiveEventUpdate.CountryCategoryTotalEventsCountsChanged -> {
            // Destructures the country code, that country's total and the all total from the
            // update.
            val (countryCode, countryEventsCount, allEventsCount) = update
            val currentCountry = this.country
            // Counts for a country other than the one held are ignored entirely, the all total
            // included.
            if (currentCountry == null || currentCountry.key.countryCode != countryCode) {
                this
            } else {
                copy(
                    all = this.all?.let { it.copy(it.events.copy(totalCount = allEventsCount)) },
                    country = currentCountry.copy(currentCountry.events.copy(totalCount = countryEventsCount)),
                )
            }
        }

        is LiveEventUpdate.SportCategoryTotalEventsCountsChanged -> {
            // The sport key is built from the id alone, so it matches the keys used by the add
            // path.
            val (sportId, sportEventsCount, allEventsCount) = update
            val key = LiveCategoryKey.Sport(sportId = sportId)
            // Applied only when the sport is already in the map; otherwise the update, its all
            // total included, is ignored.
            this.sports[key]?.let { currentValue ->
                copy(
                    all = this.all?.let { it.copy(it.events.copy(totalCount = allEventsCount)) },
                    sports = this.sports
                        .toPersistentMap()
                        .put(
                            key = key,
                            value = currentValue.copy(events = currentValue.events.copy(totalCount = sportEventsCount)),
                        ),
                )
            } ?: this
        }

        is LiveEventUpdate.CategoryEventsChanged -> {
            val key = update.key
            val events = update.events
            // An empty list removes the addressed category. A country key that differs from the
            // held country leaves the snapshot unchanged, while a sport key is removed whether or
            // not it is present.
            if (events.isEmpty()) {
                when (key) {
                    is LiveCategoryKey.All -> copy(all = null)
                    is LiveCategoryKey.Country -> if (this.country?.key == key)
                        copy(country = null)
                    else this

                    is LiveCategoryKey.Sport -> copy(
                        sports = this.sports
                            .toPersistentMap()
                            .remove(key),
                    )
                }
            } else {
                // A non-empty list replaces the visible list of an existing matching category and
                // keeps its total count; a missing category is not created.
                when (key) {
                    is LiveCategoryKey.All -> copy(
                        all = this.all?.let { current ->
                            current.copy(current.details.events.copy(visibleList = events))
                        },
                    )

                    is LiveCategoryKey.Country -> this.country?.takeIf { it.key == key }?.let { current ->
                        copy(
                            country = current.copy(current.events.copy(visibleList = events)),
                        )
                    } ?: this

                    is LiveCategoryKey.Sport ->
                        this.sports[key]?.let { currentValue ->
                            copy(
                                sports = this.sports
                                    .toPersistentMap()
                                    .put(
                                        key = key,
                                        value = currentValue.copy(
                                            events = currentValue.events.copy(visibleList = events),
                                        ),
                                    ),
                            )
                        } ?: this
                }
            }
        }

        is LiveEventUpdate.CategoryChanged -> {
            // Each change variant carries complete new events and order, which replace the
            // category's own rather than being merged into them.
            when (val categoryChange = update.categoryChange) {
                is LiveCategoryChange.All -> copy(
                    all = this.all
                        ?.copy(events = categoryChange.newEvents, order = categoryChange.newOrder)
                        ?: LiveCategory.All(categoryChange.newEvents, categoryChange.newOrder),
                )

                is LiveCategoryChange.Country -> copy(
                    country = this.country?.let {
                        // A held country with a different key is kept unchanged; a new Country is
                        // built from the change only when no country is held.
                        val key = categoryChange.key
                        if (key == it.key)
                            it.copy(events = categoryChange.newEvents, order = categoryChange.newOrder)
                        else it
                    } ?: LiveCategory.Country(
                        categoryChange.key,
                        categoryChange.newEvents,
                        categoryChange.newOrder,
                    ),
                )

                is LiveCategoryChange.Sport2 -> {
                    copy(
                        sports = this.sports
                            .toMutableMap()
                            .apply {
                                // merge stores the built details when the key is absent, and
                                // otherwise passes the old and new values to
                                // SportDetailsCopier(categoryChange)'s invoke to produce the
                                // stored value.
                                merge(
                                    categoryChange.key,
                                    LiveCategoryDetails.Sport(
                                        name = categoryChange.newName,
                                        events = categoryChange.newEvents,
                                        order = categoryChange.newOrder,
                                    ),
                                    SportDetailsCopier(categoryChange)::invoke,
                                )
                            }
                            .toImmutableMap(),
                    )
                }
            }
        }
    }
}
