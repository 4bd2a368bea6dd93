/*
 * Captures the full argument list of SurfaceContentHelper.surface so that the call can be made
 * later with whatever Composer is passed to Function2.invoke. The captured values fall into four
 * groups. First come the modifier and shape. Next are four raw long values: containerColor,
 * contentColor, borderWidth and elevation. Then come two text styles and an onClick action,
 * followed by layout hints and two content blocks. The last value is an alpha. invoke forwards all
 * fifteen fields in declaration order, followed by the Composer and a mask from
 * ChangedFlags.update(1), and returns Unit.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import common.SurfaceShape;
import androidx.compose.runtime.internal.ComposableLambda;
import snapshot.ChangedFlags;
import spacing.Arrangements;
import typography.TextStyle;
import app.session2.Alignments;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each field is final and set once in the constructor, so every invocation replays the same
 * values.
 */
public final class SurfaceContentLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ SurfaceShape shape;
    public final /* synthetic */ long containerColor;
    public final /* synthetic */ long contentColor;
    /**
     * borderWidth and elevation are stored as longs, like the two colors, and pass through without
     * conversion.
     */
    public final /* synthetic */ long borderWidth;
    public final /* synthetic */ long elevation;
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ TextStyle textStyle;
    public final /* synthetic */ TextStyle contentStyle;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Arrangements.Vertical verticalArrangement;
    public final /* synthetic */ Alignments.Horizontal horizontalAlignment;
    public final /* synthetic */ Function2 contentBuilder;
    public final /* synthetic */ ComposableLambda block;
    public final /* synthetic */ float alpha;

    /**
     * Apart from the trailing flags, every argument is copied into the field of the same name; the
     * order is the one invoke uses when forwarding.
     */
    public SurfaceContentLambda(Modifier modifier, SurfaceShape shape, long containerColor, long contentColor, long borderWidth, long elevation, Function2 content, TextStyle textStyle, TextStyle contentStyle, Function0 onClick, Arrangements.Vertical verticalArrangement, Alignments.Horizontal horizontalAlignment, Function2 contentBuilder, ComposableLambda block, float alpha, int flags) {
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.content = content;
        this.textStyle = textStyle;
        this.contentStyle = contentStyle;
        this.onClick = onClick;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.contentBuilder = contentBuilder;
        this.block = block;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer)param1;
        ((Number)param2).intValue();
        // The mask is built from the constant 1 and not from any captured value.
        int i = ChangedFlags.update(1);
        // Several neighbouring slots share a type (four longs, two TextStyles, two Function2
        // values), so reordering this call would still compile but would misroute values.
        SurfaceContentHelper.surface(this.modifier, this.shape, this.containerColor, this.contentColor, this.borderWidth, this.elevation, this.content, this.textStyle, this.contentStyle, this.onClick, this.verticalArrangement, this.horizontalAlignment, this.contentBuilder, this.block, this.alpha, composer, i);
        return Unit.INSTANCE;
    }
}
