/*
 * Composable content lambda built by one of two constructors. The first shows a snackbar for
 * CountdownDialogVisuals with a Modifier; the second has a Renderer draw AlertDialogVisuals. Both
 * share the untyped owner and state fields, and kind tells invoke how to cast them back.
 */
package app.ui.lambdas;

import app.ui.alert.AlertDialogVisuals;
import app.ui.alert.Renderer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DialogVisualsContent implements Function2 {
    public final int kind;
    public final Object owner;
    public final Function1 callback;
    /**
     * Holds a Modifier when kind is 0 and an AlertDialogVisuals when kind is 1.
     */
    public final Object state;

    public DialogVisualsContent(CountdownDialogVisuals owner, Function1 callback, Modifier state, int flags) {
        this.kind = 0;
        this.owner = owner;
        this.callback = callback;
        this.state = state;
    }

    /**
     * The parameters come in a different order from the first constructor, with state before
     * callback, but they land in the same fields.
     */
    public DialogVisualsContent(Renderer owner, AlertDialogVisuals state, Function1 callback, int flags) {
        this.kind = 1;
        this.owner = owner;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0: {
                CountdownDialogVisuals owner = (CountdownDialogVisuals) this.owner;
                Modifier state = (Modifier) this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) flagsObj).getClass();
                // This branch uses a different fixed change value from the Renderer branch, which
                // passes ChangedFlags.a(1).
                int changed = ChangedFlags.a(385);
                SnackbarContent.showSnackbar(owner, callback, state, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Renderer owner = (Renderer) this.owner;
                AlertDialogVisuals state = (AlertDialogVisuals) this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) flagsObj).getClass();
                int changed = ChangedFlags.a(1);
                owner.RenderVisuals(state, callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
