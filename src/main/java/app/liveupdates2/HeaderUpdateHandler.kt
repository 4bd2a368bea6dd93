/*
 * Rebuilds the live category header from one SignalR header message. Each item is mapped and
 * sorted by whether it carries a sport id, a country code or neither. The items are collected into
 * an overall section, a country section and a map of sport sections. Sport sections are then
 * reordered by their order value, and everything is sent as one CategoryHeadsChanged list update.
 */
package app.liveupdates2

import app.change.LiveCategoryHead.AllHead
import app.change.LiveCategoryHead.CountryHead
import app.change.LiveCategoryHead.SportHead
import app.change.LiveCategoryHeads
import app.change.LiveCategoryUpdate
import app.liveupdates.LiveEventChange
import app.liveupdates3.SubscriptionBehavior.UpdatesListener
import app.mapping.HeaderItemMappings
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey
import com.belmenix.app.entities.dto.live.signalrR.HeaderDto
import java.util.LinkedHashMap
import kotlinx.collections.immutable.toImmutableMap

internal class HeaderUpdateHandler(
    private val failureReporter: FailureReporter,
    private val liveUpdatesSender: UpdatesListener,
) : (HeaderDto) -> Unit {

    override fun invoke(headerDto: HeaderDto) {
        SignalRMethodCallLogger.invokeUpdateHeader()

        // Null items are treated as an empty list. The capacity then starts at 0, the result holds
        // no sections, and allSection and countriesSection stay null.
        val sportSections = LinkedHashMap<LiveCategoryKey.Sport, SportHead>(headerDto.items?.size ?: 0)
        var allSection: LiveCategoryUpdate.All? = null
        var countriesSection: LiveCategoryUpdate.Country? = null
        // Items whose mapping yields null are skipped. When several items land in the same slot,
        // the later one wins: All and Country keep only the last item, and a repeated sport key
        // replaces its value but keeps its first insertion position.
        for (itemDto in headerDto.items.orEmpty()) {
            val headerItem = mapEntity(itemDto, HeaderItemMappings.headerItemMapper, failureReporter)
            val sectionUpdate = if (headerItem == null) {
                null
            } else {
                val sportId = headerItem.sportId
                val countryCode = headerItem.countryCode
                when {
                    sportId == null && countryCode == null ->
                        LiveCategoryUpdate.All(AllHead(headerItem.count, headerItem.order))

                    sportId == null && countryCode != null -> {
                        val key = LiveCategoryKey.Country(countryCode)
                        LiveCategoryUpdate.Country(key, CountryHead(headerItem.count, headerItem.order))
                    }

                    sportId != null && countryCode == null -> {
                        val key = LiveCategoryKey.Sport(sportId)

                        LiveCategoryUpdate.Sport2(
                            key, SportHead(
                                name = headerItem.name,
                                eventsCount = headerItem.count,
                                order = headerItem.order,
                            )
                        )
                    }

                    // Элемент с видом спорта и страной одновременно пропускается
                    else -> null
                }
            }
            if (sectionUpdate != null) {
                when (sectionUpdate) {
                    is LiveCategoryUpdate.All -> allSection = sectionUpdate
                    is LiveCategoryUpdate.Country -> countriesSection = sectionUpdate
                    is LiveCategoryUpdate.Sport2 -> sportSections[sectionUpdate.key] = sectionUpdate.details
                }
            }
        }

        // sortedBy is stable, so sports with equal order keep their arrival order; orders 3, 1, 2
        // come out as 1, 2, 3. Copying into a new LinkedHashMap preserves that sequence in the map
        // sent out.
        val sortedSections = sportSections.entries.sortedBy { it.value.order }
        val orderedSections = LinkedHashMap<LiveCategoryKey.Sport, SportHead>(sortedSections.size)
        for (entry in sortedSections) {
            orderedSections[entry.key] = entry.value
        }

        val headLists = LiveCategoryHeads(allSection, countriesSection, orderedSections.toImmutableMap())
        liveUpdatesSender.onEventListUpdate(LiveEventChange.LiveEventUpdate.CategoryHeadsChanged(headLists))
    }
}
