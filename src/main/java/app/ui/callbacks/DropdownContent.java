/*
 * Composable content lambda that captures nine inputs for UserDataFormKt.ContactSection plus a
 * flags int. On each call it forwards the nine unchanged, in constructor order, together with the
 * composer; only the flags are recomputed.
 */
package app.ui.callbacks;

import kotlinx.collections.immutable.ImmutableList;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusRequester;

public final class DropdownContent implements Function2 {
    public final FormFieldData first;
    public final Function1 onChange;
    public final FormFieldData second;
    public final ImmutableList filter;
    public final Function1 onSelect;
    public final FormFieldData third;
    public final Function1 onDismiss;
    public final FocusRequester state;
    public final boolean enabled;
    /**
     * Stored change flags. The Integer argument of invoke does not feed into them.
     */
    public final int flags;

    public DropdownContent(FormFieldData first, Function1 onChange, FormFieldData second, ImmutableList filter, Function1 onSelect, FormFieldData third, Function1 onDismiss, FocusRequester state, boolean enabled, int flags) {
        this.first = first;
        this.onChange = onChange;
        this.second = second;
        this.filter = filter;
        this.onSelect = onSelect;
        this.third = third;
        this.onDismiss = onDismiss;
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // OR-ing in 1 always sets the lowest bit before ChangedFlags.a sees the value, so 6
        // becomes 7 and 7 stays 7.
        int changed = ChangedFlags.a(flags | 1);
        // The arguments are positional, so their order must match the constructor's; swapping two
        // values of the same type, such as the Function1 callbacks, would still compile.
        UserDataFormKt.ContactSection(first, onChange, second, filter, onSelect, third, onDismiss, state, enabled,
                composer, changed);
        return Unit.INSTANCE;
    }
}
