/*
 * Composable content lambda that calls SnackbarRenderer.render with the captured
 * CountdownDialogVisuals and callback, the composer, and the change value ChangedFlags.a(1).
 */
package app.ui.lambdas;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final SnackbarRenderer renderer;
    public final CountdownDialogVisuals owner;
    public final Function1 callback;

    public ContentRenderer(SnackbarRenderer renderer, CountdownDialogVisuals owner, Function1 callback, int flags) {
        this.renderer = renderer;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // This constant change value ignores both the constructor's flags argument and the Integer
        // given to invoke, which is only cast.
        int changed = ChangedFlags.a(1);
        renderer.render(owner, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
