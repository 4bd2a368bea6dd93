/*
 * Runs one of three no-argument actions chosen by kind, each of which reads the single payload
 * object as a different type.
 */
package app.ui;

import com.belmenix.app.ui.compose.common.ScrollPosition;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiAction implements Function0 {
    public final int kind;
    public final Object payload;

    public MultiAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                ((MutableState) payload).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Kind 1 builds a message by string concatenation, so a null payload yields the
                // text null at the end.
                return "Failed to parse properties JSON String: " + payload;
            }
            default -> {
                // Any other kind reads the State payload and returns its value cast to
                // ScrollPosition.
                return (ScrollPosition) ((State) payload).getValue();
            }
        }
    }
}
