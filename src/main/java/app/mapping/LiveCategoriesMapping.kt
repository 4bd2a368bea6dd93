package app.mapping

import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.livecategories.LiveCategories
import com.belmenix.app.entities.domain.livecategories.LiveCategory
import com.belmenix.app.entities.domain.livecategories.LiveCategoryDetails
import com.belmenix.app.entities.domain.livecategories.LiveCategoryEvents
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.dto.live.signalrR.StartPageDto
import kotlinx.collections.immutable.toImmutableMap

/**
 * The start page's live tabs: GROUP_KEY_ALL is the tab of all live events, a sport ID a sport's tab
 * and an ISO 3166 alpha-3 code the country's tab, as the hub's updateStartPageTab addresses them.
 * A tab that fails to map, or whose key is none of these, is left out.
 */
fun StartPageDto.toLiveCategories(failureReporter: FailureReporter): LiveCategories {
    var all: LiveCategory.All? = null
    var country: LiveCategory.Country? = null
    val sports = LinkedHashMap<LiveCategoryKey.Sport, LiveCategoryDetails.Sport>()
    groups?.forEach { (key, groupDto) ->
        val group = groupDto.mapEntity(StartPageEventGroupMapping.mapping, failureReporter) ?: return@forEach
        val events = LiveCategoryEvents(group.count, group.sortedEvents)
        val sportInt = key.toIntOrNull()
        when {
            key == StartPageDto.GROUP_KEY_ALL -> all = LiveCategory.All(events, group.order)
            sportInt != null -> SportId.ofInt(sportInt)?.let {
                sports[LiveCategoryKey.Sport(it)] = LiveCategoryDetails.Sport(group.name, events, group.order)
            }
            else -> CountryCode.ofString(key)?.let {
                country = LiveCategory.Country(LiveCategoryKey.Country(it), events, group.order)
            }
        }
    }
    return LiveCategories(all, country, sports.toImmutableMap())
}
