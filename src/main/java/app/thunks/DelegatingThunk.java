/*
 * A no-argument thunk with five behaviours picked by kind, each reading source as a different
 * type: a list callback with a fallback, an SDK event helper, a MappingContext property, a focus
 * toggle, or a scroll anchor value.
 */
package app.thunks;

import accountstatement.mapping.StatementProperties.JournalTypeIdProperty;
import app.mapping2.MappingContext;
import androidx.compose.ui.focus.FocusRequester;
import platform.Cancellable;
import runtime.IntStateHolder;
import scroll.ScrollHolder;
import textfield.FocusHolder;
import textinput.FocusState;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;

public final class DelegatingThunk implements Function0 {
    public final Object source;
    public final int kind;

    public DelegatingThunk(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 fn = (Function0) source;
                try {
                    // lets javac accept the catch of a checked exception thrown from Kotlin code
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) fn.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // If the callback throws SSLPeerUnverifiedException, an empty list is returned
                    // instead, and other exceptions still propagate.
                    return kotlin.collections.EmptyList.INSTANCE;
                }
            }
            case 1: return com.braze.events.d_2.b((Class) source);
            // The result of requireProperty is read as a Number and boxed back to an Integer, so
            // any numeric property type is accepted.
            case 2: return Integer.valueOf(((Number) ((MappingContext) source).requireProperty(JournalTypeIdProperty.instance)).intValue());
            case 3: {
                FocusHolder holder = (FocusHolder) source;
                FocusState state = holder.focusState;
                FocusRequester requester = holder.requester;
                boolean focused = holder.focused;
                // When focus is not active it is requested. When focus is active but
                // holder.focused is false, the pending cancellable, if any, is cancelled. Active
                // and focused does nothing.
                if (!state.isActive()) {
                    FocusRequester.requestFocus(requester);
                } else if (!focused) {
                    Cancellable c = state.cancellable;
                    if (c != null) c.cancel();
                }
                return Boolean.TRUE;
            }
            // Kind 4 and above all read anchor.value as an int and widen it to a float.
            default: return Float.valueOf((float) ((IntStateHolder) ((ScrollHolder) source).anchor.value).intValue());
        }
    }
}
