/*
 * Composable lambda with two behaviours, picked by the constructor used. Kind 0 shows a
 * ContentSurface whose content is a ButtonBody for the given action. Kind 1 sets up the
 * recent-transactions observer on the main screen for a CommandDispatcher. The action field holds
 * either the Function0 or the dispatcher and is cast back according to kind.
 */
package app.debug;

import app.main.CommandDispatcher;
import app.main.MainScreenKt;

import androidx.compose.runtime.Composer;

import app.compose.content.ContentSurface;

import app.composition.ComposableLambdaFactory;

import app.state.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ButtonContent implements Function2 {
    public final int kind;
    public final Object action;

    /**
     * Kind 0 constructor; action must be a Function0.
     */
    public ButtonContent(Function0 function0) {
        this.kind = 0;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.action;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
                    // ButtonBody is wrapped through ComposableLambdaFactory.create before it is
                    // passed as the surface content.
                    ContentSurface.show(null, ComposableLambdaFactory.create(344799309, new ButtonBody(function0), composer), null, 0.0f, null, null, composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 treats action as a CommandDispatcher. The incoming flags are
            // read but not used; updateChangedFlags(1) is passed instead.
            default:
                CommandDispatcher commandDispatcher = (CommandDispatcher) this.action;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MainScreenKt.SetupRecentTransactionsObserver(commandDispatcher, composer2, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor, used with a dispatcher instead of an action.
     */
    public ButtonContent(CommandDispatcher commandDispatcher, int i) {
        this.kind = 1;
        this.action = commandDispatcher;
    }
}
