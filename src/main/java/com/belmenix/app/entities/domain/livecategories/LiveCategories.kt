/*
 * Groups the live categories and answers lookups over them. toList merges the optional All and
 * Country categories with the sport entries into one list sorted by order, and toKeySet and the
 * event index both reuse that list. The first findEventById call builds a map from event id to
 * event out of every category's visible events, and later calls reuse it.
 */
package com.belmenix.app.entities.domain.livecategories

import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.sport.SportId
import eq.c_2
import kotlinx.collections.immutable.ImmutableMap

/**
 * Defines live categories available in the app.
 *
 * @param all             Defines the `LIVE` category with all available live events.
 * @param country         Defines the `LIVE COUNTRY` category.
 * @param sports          Defines sport specific categories.
 */
public data class LiveCategories(
  public val all: LiveCategory.All?,
  public val country: LiveCategory.Country?,
  public val sports: ImmutableMap<LiveCategoryKey.Sport, LiveCategoryDetails.Sport>,
) {
  /**
   * Built at most once per instance, under a lock, and then reused. Because it is not a
   * constructor property, it is left out of equals, hashCode and copy.
   */
  @Transient @Volatile private var cachedEventsMap: Map<EventId, LiveEvent>? = null

  private fun createEventsMap(): Map<EventId, LiveEvent> {
    // Sized from the number of visible events in the All category, or 16 when that category is
    // absent.
    val estimatedCapacity: Int = all?.events?.visibleList?.size ?: 16
    val result = LinkedHashMap<EventId, LiveEvent>(estimatedCapacity)
    // Walked back to front so that events of earlier categories take precedence.
    toList().asReversed().forEach { category -> category.events.visibleList.forEach { event -> result[event.id] = event } }
    // Otherwise the entries are copied into a new map whose initial capacity is the actual entry
    // count.
    if (result.size == estimatedCapacity) {
      return result
    }
    val resized = LinkedHashMap<EventId, LiveEvent>(result.size)
    resized.putAll(result)
    return resized
  }

  public fun toKeySet(): Set<LiveCategoryKey> {
    val list = toList()
    return list.mapTo(LinkedHashSet(list.size)) { it.key }
  }

  /**
   * Double-checked: the volatile read skips the lock once the map exists, and the second read
   * inside the lock stops two threads from both building it. Returns null for an unknown id.
   */
  public fun findEventById(id: EventId): LiveEvent? =
    (cachedEventsMap ?: synchronized(this) {
      cachedEventsMap ?: createEventsMap().also { cachedEventsMap = it }
    })[id]

  /**
   * Any other id returns null unless the sports map holds its key.
   */
  public fun getCategoryBySportId(id: SportId): LiveCategory? = when (id) {
    SportId.Live -> all
    SportId.Country -> country
    else -> LiveCategoryKey.Sport(id).let { key ->
      sports[key]?.let { details ->
        LiveCategory.Sport(key, details)
      }
    }
  }

  public fun toList(): List<LiveCategory> {
    val list = ArrayList<LiveCategory>(sports.size + 2)
    all?.let(list::add)
    country?.let(list::add)
    list += sports.entries.map { (key, details) -> LiveCategory.Sport(key, details) }
    // sortedBy is stable, so categories with equal order stay in the sequence All, Country, then
    // sports.
    return list.sortedBy { it.order }
  }

  public companion object {
    public val Empty: LiveCategories = LiveCategories(all = null, country = null, sports = c_2.a_2.a())
  }
}
