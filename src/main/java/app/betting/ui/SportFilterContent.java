/*
 * Invoke casts its first argument to Composer and ignores the second. The recomposition flags it
 * passes come from the stored changed value with its lowest bit forced on, run through
 * ChangedFlags.updateChangedFlags.
 */
package app.betting.ui;

import androidx.compose.runtime.Composer;

import collections.SportCollection;

import app.compose.ui.GreeceHcgFooter;

import androidx.compose.foundation.lazy.LazyListState;

import app.compose.layout.ScrollStateHolder;

import state.ChangedFlags;

import androidx.compose.ui.Modifier;

import viewmodels.BetsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one SportModeSection call, so invoke can make the same call again with
 * the same values.
 */
public final class SportFilterContent implements Function2 {
    public final BetsViewModel.ScreenData.Sport2 sportFilterState;
    public final LazyListState listState;
    public final GreeceHcgFooter callbacks;
    public final Modifier modifier;
    public final Function1 onSportSelected;
    /**
     * Each replay builds its flags from this value. For changed = 4 the call passes
     * updateChangedFlags(5); for changed = 5 it passes 5 again.
     */
    public final int changed;
    public final ScrollStateHolder filterModel;
    public final SportCollection sportList;

    public SportFilterContent(BetsViewModel.ScreenData.Sport2 screenData, SportCollection sportList, Function1 onSportSelected,
                              ScrollStateHolder imageModel, LazyListState listState, Modifier modifier,
                              GreeceHcgFooter callbacks, int changed) {
        this.sportFilterState = screenData;
        this.sportList = sportList;
        this.onSportSelected = onSportSelected;
        // The constructor's imageModel argument becomes filterModel, the model the section is
        // drawn with.
        this.filterModel = imageModel;
        this.listState = listState;
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The arguments follow the constructor's order, with the composer and the flags added at
        // the end.
        BetsScreenKt.SportModeSection(sportFilterState, sportList, onSportSelected, filterModel, listState, modifier, callbacks, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
