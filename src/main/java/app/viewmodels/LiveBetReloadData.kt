/*
 * Refreshes the live-betting state held by the owning view model from a single grouped-events
 * call. One successful result is split into three writes on the owner: the user country, the live
 * categories handed to the list manager, and the map of upcoming pre-matches. The country is
 * written before the groups are applied because the Country category is filtered by the owner's
 * current country value. On failure, categories and upcoming matches keep their previous values,
 * and only the loading and error state change.
 */
package app.viewmodels

import app.error.ui.emitUiError
import app.events.EventListEvent
import app.mapping.preMatchMapper
import app.mapping.SportOrderComparator2
import app.mapping2.mapSkippingFailures
import app.mapping2.toDomain
import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.livecategories.LiveCategories
import com.belmenix.app.entities.domain.livecategories.LiveCategory
import com.belmenix.app.entities.domain.livecategories.LiveCategoryDetails
import com.belmenix.app.entities.domain.livecategories.LiveCategoryEvents
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey
import com.belmenix.app.entities.dto.LiveGroupedAndUpcomingsDto
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.update

/**
 * Loading helper for [LiveBetViewModel].
 *
 * Steps:
 *   1. set loading, fetch live groups and upcoming pre-matches through the service interactor.
 *   2. on Success: update the user country, build the live categories from `groups`,
 *      map `upcoming` into pre-matches keyed by event id, clear loading and error state.
 *   3. on Error: log, clear loading and emit the error through uiEventHandler with
 *      LiveBetEvent.ErrorButtonClicked.
 */
class LiveBetReloadData(private val owner: LiveBetViewModel) {

    suspend fun reload() {
        owner.isLoading.value = true
        // The interactor supplies the language code. Any Resource case other than Success or Error
        // reaches the else branch, which changes nothing, including isLoading.
        val resource = owner.serviceInteractor.apiCall { languageCode ->
            getLiveGroupedEvents(languageCode.value)
        }
        when (resource) {
            is Resource.Success -> {
                val data = resource.data
                // Derive/update the country that powers the Country tab.
                updateCountry(data.userCountry)
                // Groups and upcoming matches are applied independently, so a null field in the
                // response skips only its own part.
                applyGroups(data)
                applyUpcoming(data)
                owner.isLoading.value = false
                // The error is cleared only after both parts have been applied.
                owner.uiError.value = null
            }
            is Resource.Error -> {
                AppLogger.log("Error when loading live bets and bet slip")
                owner.isLoading.value = false
                // The mapper receives the error, the retry event and owner.uiError as the target
                // flow.
                owner.apiErrorMapper.emitUiError(
                    result = resource,
                    event = EventListEvent.ErrorButtonClicked,
                    flow = owner.uiError,
                )
            }
            else -> Unit
        }
    }

    private suspend fun applyGroups(data: LiveGroupedAndUpcomingsDto) {
        // A null groups list returns early and leaves the list manager's current categories
        // unchanged.
        val groups = data.groups ?: return
        val currentCountry = owner.userCountry.value
        // Events are sorted once here, and filter and groupBy keep that order, so every category
        // lists its events in display order.
        val events = groups.toDomain(owner.entityMappingFailureReporter)
            .sortedWith(LiveEvent.DisplayComparator)
            .toImmutableList()
        // Orders 0 and 1 place All and Country ahead of the sports, whose orders are shifted by 2;
        // for example, a sport with order 0 gets 2.
        val all = if (events.isNotEmpty()) LiveCategory.All(LiveCategoryEvents(events), 0) else null
        // If no country is known, or no event lists it, there is no Country category; events with
        // null tabCountries never match.
        val country = currentCountry?.let { code ->
            val countryEvents = events
                .filter { (it.tabCountries ?: emptyList()).contains(code) }
                .toImmutableList()
            if (countryEvents.isNotEmpty()) {
                LiveCategory.Country(LiveCategoryKey.Country(code), LiveCategoryEvents(countryEvents), 1)
            } else {
                null
            }
        }
        // Each group from groupBy has at least one event, so first() always finds one; the sport
        // name and order are taken from it.
        val sports = events
            .groupBy { it.sport.id }
            .values
            .associate { sportEvents ->
                val sport = sportEvents.first().sport
                LiveCategoryKey.Sport(sport.id) to LiveCategoryDetails.Sport(
                    sport.name,
                    LiveCategoryEvents(sportEvents.toImmutableList()),
                    sport.order + 2,
                )
            }
            .entries
            .sortedWith(SportOrderComparator2())
            .associate { it.key to it.value }
            .toImmutableMap()
        owner.liveEventsListManager.applySubscription(LiveCategories(all, country, sports))
    }

    private suspend fun updateCountry(userCountry: String?) {
        // A null string, or one for which ofString yields null, falls back to the value loaded
        // from userCountryModel.
        val countryValue = userCountry?.let { CountryCode.ofString(it) }
        if (countryValue != null) {
            owner.userCountry.value = countryValue
        } else {
            owner.userCountry.update { owner.userCountryModel.load() as CountryCode? }
        }
    }

    private fun applyUpcoming(data: LiveGroupedAndUpcomingsDto) {
        // A null upcoming list, or a null result from mapSkippingFailures, leaves
        // upcomingEventsMap unchanged.
        val upcomings = data.upcoming ?: return
        val matches = upcomings
            .mapSkippingFailures(preMatchMapper, owner.entityMappingFailureReporter)
            ?: return
        // The map is keyed by id, so if two matches share an id, the later one wins.
        owner.upcomingEventsMap.value = matches.associateBy { it.id }
    }
}
