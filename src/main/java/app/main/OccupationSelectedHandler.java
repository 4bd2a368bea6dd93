/*
 * Handles a chosen occupation by passing its OccupationId back to the previous entry on the
 * navigation back stack and then requesting back navigation. The id is stored under
 * "OCCUPATION_ID" in that entry's SavedStateHandle, where that screen can read it. The back event
 * is then dispatched through the CommandDispatcher together with the OccupationSearchViewModel.
 */
package app.main;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.NavHostController;

import app.scrollstate.NavigationEvent;

import app.events.SideEffectTriggeredEvent;

import app.viewmodels.OccupationSearchViewModel;

import com.belmenix.app.entities.domain.OccupationId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OccupationSelectedHandler implements Function1<Object, Unit> {

    public final NavHostController backStack;

    public final CommandDispatcher dispatcher;

    public final OccupationSearchViewModel viewModel;

    public OccupationSelectedHandler(final NavHostController pBackStackEntryState, final CommandDispatcher pCommandDispatcher,
            final OccupationSearchViewModel pOccupationSearchViewModel) {

        backStack = pBackStackEntryState;
        dispatcher = pCommandDispatcher;
        viewModel = pOccupationSearchViewModel;
    }

    @Override
    public final Unit invoke(final Object pObj) {
        final OccupationId occupationId = (OccupationId) pObj;
        // With no previous entry, as on the first destination, the id is not stored, but the back
        // event below is still dispatched.
        final NavBackStackEntry previousEntry = backStack.getPreviousBackStackEntry();

        if (previousEntry != null) {
            final SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();

            if (savedStateHandle != null) {
                savedStateHandle.set("OCCUPATION_ID", occupationId);
            }
        }

        // Dispatching only after the write means the id is already in the handle when the previous
        // entry comes back to the top.
        dispatcher.dispatch(new NavigationEvent.BackNavigationEvent(SideEffectTriggeredEvent.INSTANCE), viewModel);
        return Unit.INSTANCE;
    }

}
