/*
 * Serves as two different Function2s, chosen by kind. Kind 0 treats its arguments as a composer
 * and changed bits, and shows ToggleIndicator with the Boolean held in the MutableState payload.
 * Any other kind treats payload as a Function1 and sends it a BetListEvent.RetryButtonClicked
 * built from both arguments.
 */
package app.ui;

import app.bets.list.BetListEvent;

import androidx.compose.runtime.Composer;

import app.compose.content.ToggleIndicator;

import app.events.ViewEvent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ToggleOrEvent implements Function2 {
    public final int kind;
    public final Object payload;

    public ToggleOrEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0 -> {
                State state = (MutableState) this.payload;
                Composer composer = (Composer) composerValue;
                int changed = (Integer) changedValue;
                if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
                    // The state must hold a Boolean, and the indicator is shown only when
                    // Letters.B returns true.
                    ToggleIndicator.INSTANCE.show((Boolean) state.getValue(), null, composer, 0);
                } else {
                    Letters.w(composer);
                }
                return Unit.INSTANCE;
            }
            default -> {
                Function1 payload = (Function1) this.payload;
                // In this branch, the second argument is cast to ViewEvent, and the first argument
                // is placed into the retry event as it is.
                ViewEvent event = (ViewEvent) changedValue;
                payload.invoke(new BetListEvent.RetryButtonClicked<>(event, composerValue));
                return Unit.INSTANCE;
            }
        }
    }
}
