/*
 * Models one live category as a key plus details, and reads events and order through the details.
 * The All, Country and Sport variants add constructors and copy overloads that rebuild the wrapped
 * details.
 */
package com.belmenix.app.entities.domain.livecategories

public sealed class LiveCategory {
  public abstract val key: LiveCategoryKey
  public abstract val details: LiveCategoryDetails

  public val events: LiveCategoryEvents
    get() = details.events

  public val order: Int
    get() = details.order

  public data class All(
    public override val details: LiveCategoryDetails.All
  ) : LiveCategory() {
    /**
     * Fixed to the single All key, so it is not part of equals or copy.
     */
    public override val key: LiveCategoryKey.All = LiveCategoryKey.All

    public constructor(
      events: LiveCategoryEvents,
      order: Int,
    ) : this(LiveCategoryDetails.All(events, order))

    /**
     * Replaces both events and order in the wrapped details.
     */
    public fun copy(
      events: LiveCategoryEvents,
      order: Int,
    ): All = copy(details.copy(events, order))

    /**
     * Keeps the current order and swaps only the events.
     */
    public fun copy(events: LiveCategoryEvents): All = copy(details.copy(events = events))
  }

  public data class Country(
    public override val key: LiveCategoryKey.Country,
    public override val details: LiveCategoryDetails.Country,
  ) : LiveCategory() {
    public constructor(
      key: LiveCategoryKey.Country,
      events: LiveCategoryEvents,
      order: Int,
    ) : this(key, LiveCategoryDetails.Country(events, order))

    public fun copy(
      events: LiveCategoryEvents,
      order: Int,
    ): Country = copy(details = details.copy(events, order))

    /**
     * Keeps the key and the order, and replaces only the events.
     */
    public fun copy(events: LiveCategoryEvents): Country = copy(details = details.copy(events = events))
  }

  public data class Sport(
    public override val key: LiveCategoryKey.Sport,
    public override val details: LiveCategoryDetails.Sport,
  ) : LiveCategory() {
    /**
     * Delegates to details.name on every read.
     */
    public val name: String by details::name
  }
}
