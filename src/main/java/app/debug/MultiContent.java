/*
 * Composable lambda shared by two screens and chosen by kind. Kind 0 renders the debug menu
 * content from a DebugState, and any other kind renders the search screen from a SearchScreenState
 * and a BackAction. data and extra are untyped and cast for each kind, so the caller must pass the
 * matching types or the casts fail.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.navigation.BackAction;

import app.search2.SearchScreenKt;

import app.state.ChangedFlags;

import app.ui.Modifier;

import app.viewmodels.DebugSettingsViewModel;
import app.viewmodels.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiContent implements Function2 {
    public final int kind;
    public final Object data;
    public final Function1 onChange;
    public final Object extra;
    public final Modifier theme;

    /**
     * The last argument selects the kind.
     */
    public MultiContent(Object obj, Function1 function1, Object obj2, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.data = obj;
        this.onChange = function1;
        this.extra = obj2;
        this.theme = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                DebugSettingsViewModel.DebugState debugState = (DebugSettingsViewModel.DebugState) this.data;
                // For the debug menu, extra is a second Function1 handler, passed after onChange.
                Function1 function1 = (Function1) this.extra;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = ChangedFlags.updateChangedFlags(1);
                DebugMenuScreenKt.DebugMenuContent(debugState, this.onChange, function1, this.theme, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                SearchViewModel.SearchScreenState searchScreenState = (SearchViewModel.SearchScreenState) this.data;
                BackAction backAction = (BackAction) this.extra;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The search screen receives updateChangedFlags(3073) rather than 1; in both
                // branches the incoming flags are discarded.
                int changed = ChangedFlags.updateChangedFlags(3073);
                SearchScreenKt.SearchScreen(searchScreenState, this.onChange, backAction, this.theme, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
