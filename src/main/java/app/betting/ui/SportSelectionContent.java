/*
 * Captures the arguments of one SportsSection call for the Today screen data and replays it when
 * invoked with a composer. The second invoke argument is not read. The flags passed on are the
 * stored changedFlags with the lowest bit set, run through ChangedFlags.updateChangedFlags.
 */
package app.betting.ui;

import androidx.compose.runtime.Composer;

import data.SportRepository;

import app.compose.ui.GreeceHcgFooter;

import androidx.compose.foundation.lazy.LazyListState;

import state.ChangedFlags;

import androidx.compose.ui.Modifier;

import viewmodels.BetsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SportSelectionContent implements Function2 {
    public final LazyListState listState;
    public final GreeceHcgFooter callbacks;
    public final int changedFlags;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final SportRepository repository;
    public final BetsViewModel.ScreenData.Today sportState;

    /**
     * The constructor takes the repository after the modifier, which is the same position it holds
     * in the SportsSection call, so the fields map straight across into that call.
     */
    public SportSelectionContent(BetsViewModel.ScreenData.Today today, Function1 onSelect, LazyListState listState, Modifier modifier, SportRepository sportRepository, GreeceHcgFooter callbacks, int changedFlags) {
        this.sportState = today;
        this.onSelect = onSelect;
        this.listState = listState;
        this.modifier = modifier;
        this.repository = sportRepository;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        BetsScreenKt.SportsSection(sportState, onSelect, listState, modifier, repository, callbacks, composer, ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
