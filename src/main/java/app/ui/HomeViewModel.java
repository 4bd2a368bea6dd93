/*
 * Runs one of two captured actions, chosen by kind, each using the two captured objects.
 */
package app.ui;

import text.Defaults;
import androidx.compose.runtime.MutableState;
import textinput.TextSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback; {@code kind} selects which captured action runs.
 */
public final class HomeViewModel implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public HomeViewModel(int kind,Object first,Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects first to be a Function0 and second a MutableState; every other kind
        // expects two Strings.
        switch (this.kind) {
        case 0:
            Function0 callback = (Function0) this.first;
            MutableState mutableState = (MutableState) this.second;
            callback.invoke();
            // Runs after the callback, resetting the state to a new TextSpec built from an empty
            // string, 4 and a 0..0 range.
            mutableState.setValue(new TextSpec("", 4, Defaults.range(0, 0)));
            return Unit.INSTANCE;
        default:
            // Returns whatever b_2.c returns for the two strings.
            return com.braze.triggers.managers.b_2.c((String) this.first, (String) this.second);
        }
    }
}
