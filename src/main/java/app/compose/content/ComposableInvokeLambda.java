/*
 * Holds a click action, a modifier and drawing values for DividerContent.drawProgress and calls it
 * with the Composer passed to invoke. The change mask is built from a fixed constant, so it does
 * not vary between calls.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import snapshot.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeLambda implements Function2 {
    public final /* synthetic */ Function0 content;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ long color;
    public final /* synthetic */ float width;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ int flags;
    public final /* synthetic */ float size;

    public ComposableInvokeLambda(Function0 content, Modifier modifier, long color, float width, long contentColor, int flags, float size, int i) {
        this.content = content;
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.contentColor = contentColor;
        this.flags = flags;
        this.size = size;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer)param1;
        ((Number)param2).intValue();
        // The same constant is used on every call, and no captured flag is mixed in.
        int i = ChangedFlags.update(28087);
        // flags is forwarded as a drawing argument in the middle of the list, not as the change
        // mask.
        DividerContent.drawProgress(this.content, modifier, this.color, width, contentColor, flags, size, composer, i);
        return Unit.INSTANCE;
    }
}
