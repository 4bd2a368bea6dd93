package app.viewmodels

import com.belmenix.app.entities.domain.league.LeagueId

/**
 * Sets the loading flag of the given league in every top section that contains it;
 * sections without that league are kept as they are.
 */
class LeagueVisibilityMapper(
    private val leagueId: LeagueId,
    private val isEnabled: Boolean,
) : (BetsSelection.LoadingState) -> BetsSelection.LoadingState {
    /**
     * Returns a new state; top sections without the league keep their instances.
     */
    override fun invoke(data: BetsSelection.LoadingState) = BetsSelection.LoadingState(
        topSections =
            data.topSections.map { topSection ->
                if (topSection.sections.any { it.leagueId == leagueId }) {
                    // Only update the affected league - preserves other leagues unchanged
                    topSection.copy(sections = topSection.sections.map {
                        // Every section with this league id in the top section is updated, not
                        // just the first.
                        if (leagueId == it.leagueId)
                            it.copy(loading = isEnabled)
                        else it
                    })
                } else {
                    topSection
                }
            },
            )
}
