/*
 * Runs one of two actions picked by kind. Kind 0 asks the CommandDispatcher to show the
 * twenty-four-hour ban dialog and returns Unit. Any other kind casts value to String and returns
 * the result of BrazeUser.Q for it.
 */
package app.main;

import app.events.NoOpEventConsumer;

import app.scrollstate.NavigationEvent;

import com.braze.BrazeUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {

    public final int kind;

    public final Object value;

    public SwitchAction(final int pI, final Object pObj) {
        kind = pI;
        value = pObj;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object value = this.value;
        switch (kind) {
            case 0:
                final CommandDispatcher commandDispatcher = (CommandDispatcher) value;
                // Unlike dispatch calls that pass a view model, this one passes
                // NoOpEventConsumer.INSTANCE as its second argument.
                commandDispatcher.dispatch(NavigationEvent.DialogNavigationEvent.TwentyFourHoursBanDialogEvent.INSTANCE, NoOpEventConsumer.INSTANCE);
                return Unit.INSTANCE;
            default:
                return BrazeUser.Q((String) value);
        }
    }
}
