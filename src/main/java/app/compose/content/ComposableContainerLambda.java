/*
 * Holds the nine values of a ContainerHelper.container call and replays that call whenever invoke
 * is given a Composer. The first argument is cast to Composer, and a change mask is built from a
 * fixed constant through ChangedFlags.update. Both are appended after the captured values in one
 * forwarding call, and the call's result is discarded in favour of Unit.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import graphics.ShapeHolder;
import popup.Insets;
import snapshot.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContainerLambda implements Function2 {
    public final /* synthetic */ Function0 content;
    public final /* synthetic */ ComposableLambda primaryBlock;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Function2 contentBuilder;
    public final /* synthetic */ ShapeHolder shape;
    public final /* synthetic */ float alpha;
    public final /* synthetic */ SliderStyle style;
    public final /* synthetic */ Insets insets;
    public final /* synthetic */ ComposableLambda label;

    public ComposableContainerLambda(Function0 content, ComposableLambda primaryBlock, Modifier modifier, Function2 contentBuilder, ShapeHolder shape, float alpha, SliderStyle style, Insets insets, ComposableLambda label, int i1) {
        this.content = content;
        this.primaryBlock = primaryBlock;
        this.modifier = modifier;
        this.contentBuilder = contentBuilder;
        this.shape = shape;
        this.alpha = alpha;
        this.style = style;
        this.insets = insets;
        this.label = label;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer)param1;
        ((Number)param2).intValue();
        // The constant is fixed, so the mask is the same on every invocation.
        int i = ChangedFlags.update(100666417);
        // The argument order mirrors the field order. Two ComposableLambda slots (primaryBlock,
        // label) and two function slots (content, contentBuilder) share types, so swapping them
        // here would still compile but pass the wrong blocks.
        ContainerHelper.container(this.content, this.primaryBlock, this.modifier, this.contentBuilder, this.shape, this.alpha, this.style, this.insets, this.label, composer, i);
        return Unit.INSTANCE;
    }
}
