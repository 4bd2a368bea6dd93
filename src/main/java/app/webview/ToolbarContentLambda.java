package app.webview;

import androidx.compose.runtime.Composer;

import layout.BackAction;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

/**
 * The constructor's changed argument is not stored.
 */
public final class ToolbarContentLambda implements Function2 {
    public final NavButtonState owner;
    public final Modifier2 modifier;
    public final Function1 onClick;
    public final BackAction state;

    public ToolbarContentLambda(NavButtonState navButtonState, Modifier2 modifier, Function1 onClick, BackAction backAction, int changed) {
        this.owner = navButtonState;
        this.modifier = modifier;
        this.onClick = onClick;
        this.state = backAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // NavButtonBar always gets flags derived from the fixed value 49. The incoming flags are
        // unboxed and ignored.
        int updatedFlags = ChangedFlags.updateChangedFlags(49);
        NavButtonsKt.NavButtonBar(this.owner, this.modifier, this.onClick, this.state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
