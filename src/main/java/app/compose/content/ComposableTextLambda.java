/*
 * Keeps the arguments of an OutlinedFieldHolder.elevated call and replays it with the Composer
 * handed to invoke. The captured flags, with its lowest bit forced on, feeds ChangedFlags.update
 * to form the mask. changedFlags is passed after the mask without change.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import functions.ContentSlot;
import graphics.ShapeHolder;
import shapes.BorderSpec;
import snapshot.ChangedFlags;
import spacing.ContentPadding;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableTextLambda implements Function2 {
    public final /* synthetic */ Function0 content;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ ShapeHolder shape;
    public final /* synthetic */ ButtonColors colors;
    public final /* synthetic */ ElevationValues elevation;
    public final /* synthetic */ BorderSpec border;
    public final /* synthetic */ ContentPadding contentPadding;
    /**
     * label is a ContentSlot rather than a ComposableLambda and is forwarded untouched.
     */
    public final /* synthetic */ ContentSlot label;
    public final /* synthetic */ int flags;
    public final /* synthetic */ int changedFlags;

    public ComposableTextLambda(Function0 content, Modifier modifier, boolean enabled, ShapeHolder shape, ButtonColors colors, ElevationValues elevation, BorderSpec border, ContentPadding contentPadding, ContentSlot label, int flags, int changedFlags) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.label = label;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer c = (Composer)param1;
        ((Number)param2).intValue();
        // OR-ing 1 keeps every bit of flags and adds bit 0; for example, flags 4 yields 5.
        int v = ChangedFlags.update(flags | 1);
        // Of the two captured ints, only flags goes through ChangedFlags.update; changedFlags
        // travels as the final argument.
        OutlinedFieldHolder.elevated(this.content, modifier, this.enabled, shape, colors, elevation, border, contentPadding, label, c, v, changedFlags);
        return Unit.INSTANCE;
    }
}
