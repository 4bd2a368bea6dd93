/*
 * Holds the arguments of one TopSectionHeader call and replays that call when invoked with a
 * composer. The second invoke argument is not read, and the flags passed on come from the constant
 * 1 through ChangedFlags.updateChangedFlags.
 */
package app.betting.ui;

import androidx.compose.runtime.Composer;

import layout.FormFieldState;

import app.compose.layout.ScrollStateHolder;

import state.ChangedFlags;

import androidx.compose.ui.Modifier;

import viewmodels.BetsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SportButtonContent implements Function2 {
    public final String label;
    public final boolean enabled;
    public final FormFieldState contentPadding;
    public final ScrollStateHolder filterModel;
    public final Modifier modifier;
    public final Function1 onResult;
    public final BetsViewModel.TopSection pendingState;

    public SportButtonContent(BetsViewModel.TopSection state, String label, boolean enabled, ScrollStateHolder filterModel, FormFieldState padding, Modifier modifier, Function1 onResult, int changed) {
        // The constructor's parameter order differs from the field order; each argument is copied
        // unchanged to its field, and padding lands in contentPadding.
        this.pendingState = state;
        this.label = label;
        this.enabled = enabled;
        this.filterModel = filterModel;
        this.contentPadding = padding;
        this.modifier = modifier;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        BetsScreenKt.TopSectionHeader(pendingState, label, enabled, filterModel, contentPadding, modifier, onResult, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
