/*
 * Adapts a modifier and a long color value to the two-argument composable signature by calling
 * WebViewTopBar.Title with them. The change bits come from ChangedFlags.update(1), and the flags
 * passed in are ignored.
 */
package app.main2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import runtime.ChangedFlags;

public final class ModifiedBackgroundContent implements Function2 {
    public final Modifier modifier;
    public final long color;

    public ModifiedBackgroundContent(Modifier modifier, long color, int unused) {
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Null check on the flags argument; its value is not used
        ((Integer) flagsObj).getClass();
        // The change bits are derived from the constant 1, not from flagsObj, so the caller's
        // flags never reach Title.
        int changedBits = ChangedFlags.update(1);
        WebViewTopBar.Title(modifier, color, composer, changedBits);
        return Unit.INSTANCE;
    }
}
