/*
 * Captures the arguments of one BetsContent call so that the call can be made again later with a
 * new composer. Invoke casts its first argument to Composer, ignores the second, and passes a
 * fixed flag value through ChangedFlags.updateChangedFlags.
 */
package app.betting.ui;

import androidx.compose.runtime.Composer;

import layout.TextStyleHolder;

import state.ChangedFlags;

import androidx.compose.ui.Modifier;

import viewmodels.BetsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetsContentLambda implements Function2 {
    public final Function1 onSportSelected;
    public final Modifier modifier;
    public final BetsViewModel.BetsViewState viewState;
    public final TextStyleHolder sheetState;

    public BetsContentLambda(BetsViewModel.BetsViewState betsState, Function1 onSportSelected, TextStyleHolder isSportFilterVisible, Modifier modifier, int changed) {
        this.viewState = betsState;
        this.onSportSelected = onSportSelected;
        this.sheetState = isSportFilterVisible;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; any other type throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        BetsScreenKt.BetsContent(viewState, onSportSelected, sheetState, modifier, composer, ChangedFlags.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
