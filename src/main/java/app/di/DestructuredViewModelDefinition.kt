/*
 * Builds a MultiLeagueViewModel for one DateSet. The date set comes from the caller's parameters,
 * and the other six arguments come from unnamed scope lookups.
 */
package app.di

import boosts.LeagueBoostsState
import contract.LeagueRepository
import app.contract.SessionModel
import dates.DateSet
import app.error.ui.UiErrorMapper
import app.eventlist.BetEventHandler
import parameter.ParametersHolder
import scope.Scope
import app.state.SelectionStateHolder
import app.viewmodels.MultiLeagueViewModel

class DestructuredViewModelDefinition : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        // Index 0 of the holder must hold a DateSet. elementAt takes the expected class from
        // checkedClass, and the cast throws if the caller passed something else first.
        val dateSet = parameters.elementAt(
            0,
            DefinitionChecks.checkedClass(scope, "\$this\$viewModel", parameters, "<destruct>", DateSet::class.java)
        ) as DateSet
        // The date set goes first, ahead of the scope lookups, to match the constructor's
        // positional order.
        return MultiLeagueViewModel(
            dateSet,
            scope.get(LeagueRepository::class, null) as LeagueRepository,
            scope.get(SessionModel::class, null) as SessionModel,
            scope.get(BetEventHandler::class, null) as BetEventHandler,
            scope.get(SelectionStateHolder::class, null) as SelectionStateHolder,
            scope.get(UiErrorMapper::class, null) as UiErrorMapper,
            scope.get(LeagueBoostsState.Factory::class, null) as LeagueBoostsState.Factory
        )
    }
}
