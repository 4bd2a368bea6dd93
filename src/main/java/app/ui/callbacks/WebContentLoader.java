/*
 * No-argument callback whose two stored objects depend on kind. For kind 0 they are a Function1
 * and a MutableState whose value is read as a String; otherwise they are two strings passed to
 * WebContentUtils.c, whose result is returned.
 */
package app.ui.callbacks;

import app.events.AddressFormAction;

import com.braze.support.WebContentUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebContentLoader implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public WebContentLoader(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) first;
                State state = (MutableState) second;
                // The state is read when the callback is invoked, not when it is constructed, so
                // the action carries the value current at that moment. A non-String value throws
                // here.
                AddressFormAction.OnPostalCodeChanged action = new AddressFormAction.OnPostalCodeChanged((String) state.getValue());
                callback.invoke(action);
                return Unit.INSTANCE;
            default:
                String url = (String) first;
                String html = (String) second;
                return WebContentUtils.c(url, html);
        }
    }
}
