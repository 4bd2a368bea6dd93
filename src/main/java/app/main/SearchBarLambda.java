/*
 * Composable function object that runs MainNavHostKt.GlobalSideEffects for the captured
 * SearchBarState and NavActionListener.
 */
package app.main;

import androidx.compose.runtime.Composer;

import app.navigation3.NavActionListener;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import search.SearchBarState;

public final class SearchBarLambda implements Function2 {

    public final SearchBarState searchBarState;

    public final NavActionListener listener;

    public SearchBarLambda(final SearchBarState pSearchBarState, final NavActionListener pNavActionListener, final int pInt) {
        searchBarState = pSearchBarState;
        listener = pNavActionListener;
    }

    @Override
    public final Object invoke(final Object pComposer, final Object pInt) {
        final Composer composer = (Composer) pComposer;
        ((Number) pInt).intValue();
        // The flags come from the constant 1, so every invoke passes the same changed value to
        // GlobalSideEffects.
        final int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        MainNavHostKt.GlobalSideEffects(searchBarState, listener, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
