/*
 * Replays an IndicatorLayout.render call, as a Function2 of a Composer and a flags value, using a
 * stored content callback, modifier, shape, two colours and Insets. The constructor's changedFlags
 * argument is not kept.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import graphics.Shape;
import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeIndicatorWrapper implements Function2 {
    public final Function0 content;
    public final long color;
    public final long contentColor;
    public final Insets style;
    public final Modifier modifier;
    public final Shape shape;

    public ComposeIndicatorWrapper(Function0 content, Modifier modifier, Shape shape, long color, long contentColor, Insets style, int changedFlags) {
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.style = style;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer runtimeComposer = (Composer) composer;
        ((Number) changedFlags).intValue();
        // The update starts from the same fixed constant on every call, whatever flags were passed
        // to invoke.
        int changed = ChangedFlags.update(12610561);
        IndicatorLayout.render(this.content, this.modifier, this.shape, this.color, this.contentColor, this.style, runtimeComposer, changed);
        return Unit.INSTANCE;
    }
}
