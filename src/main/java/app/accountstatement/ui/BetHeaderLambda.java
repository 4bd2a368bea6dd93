/*
 * Wraps an AccountStatementScreen call as a Composer-taking function, keeping the title, content
 * state, three callbacks, window insets and modifier so the screen can be invoked again with them.
 * The change flags it sends are a fixed constant, not a captured value.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BetHeaderLambda implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final WindowInsets fieldState;
    public final Function0 onFilter;
    public final Function0 onRefresh;
    public final ContentState.ContentStateValue state;
    public final Modifier modifier;

    public BetHeaderLambda(String str, ContentState.ContentStateValue screenState, Function0 function0, Function0 function02, Function0 function03, WindowInsets formFieldState, Modifier modifier2, int i) {
        this.title = str;
        this.state = screenState;
        this.onBack = function0;
        this.onFilter = function02;
        this.onRefresh = function03;
        this.fieldState = formFieldState;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The third, fourth and fifth constructor arguments land in the third, fourth and fifth
        // slots of AccountStatementScreen; all three are Function0, so a swapped pair compiles
        // without complaint.
        AccountStatementScreens.AccountStatementScreen(this.title, this.state, this.onBack, this.onFilter, this.onRefresh, this.fieldState, this.modifier, composer, ChangedFlags.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
