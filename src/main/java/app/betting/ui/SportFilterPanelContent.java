/*
 * Replays one BetsScreen call with its captured arguments when handed a composer. The stored
 * changedFlags get their lowest bit set before going through ChangedFlags.updateChangedFlags,
 * while defaultFlags is passed on as given.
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

public final class SportFilterPanelContent implements Function2 {
    public final BetsViewModel.BetsViewState sportFilterState;
    public final int changedFlags;
    public final int defaultFlags;
    public final TextStyleHolder sheetState;
    public final Modifier modifier;
    public final Function1 onClick;
    public final Function1 onDismiss;

    /**
     * The TextStyleHolder argument is stored as sheetState and reaches BetsScreen in the fifth
     * position, after the two callbacks.
     */
    public SportFilterPanelContent(BetsViewModel.BetsViewState state, Modifier modifier, Function1 onClick, Function1 onDismiss, TextStyleHolder textStyleHolder, int changedFlags, int defaultFlags) {
        this.sportFilterState = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.sheetState = textStyleHolder;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For changedFlags = 6 the call receives updateChangedFlags(7); the second invoke argument
        // plays no part.
        BetsScreenKt.BetsScreen(sportFilterState, modifier, onClick, onDismiss, sheetState, composer, ChangedFlags.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
