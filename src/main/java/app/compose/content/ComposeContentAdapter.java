/*
 * Replays one FieldDecorationLayout.render call using the thirteen slot, state and style values
 * captured here. Each invocation with a composer passes those values on unchanged and builds two
 * flag words, one from flags with its lowest bit set and one from defaultFlags, both passed
 * through updateChangedFlags.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import app.compose.DecorationOptions;
import components.LayoutInsets;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;

public final class ComposeContentAdapter implements Function2 {
    /**
     * Forwarded as the second flag word without any bits added.
     */
    public final int defaultFlags;
    public final Function2 helper;
    public final Function2 placeholder;
    public final boolean enabled;
    public final FieldDecoration.Mode state;
    public final Function3 header;
    public final Function2 trailing;
    public final DecorationOptions decorationOptions;
    public final Function2 content;
    public final LayoutInsets shape;
    /**
     * Always has bit 0 forced on before use, whatever value is stored here.
     */
    public final int flags;
    public final Function2 label;
    public final Function2 supporting;
    public final Function2 leading;
    public final ComposableLambda interaction;

    public ComposeContentAdapter(Function2 leading, Function2 trailing, Function3 header, Function2 label, Function2 placeholder, Function2 supporting, Function2 helper, boolean enabled, FieldDecoration.Mode state, DecorationOptions decorationOptions, ComposableLambda interaction, Function2 content, LayoutInsets shape, int flags, int defaultFlags) {
        this.leading = leading;
        this.trailing = trailing;
        this.header = header;
        this.label = label;
        this.placeholder = placeholder;
        this.supporting = supporting;
        this.helper = helper;
        this.enabled = enabled;
        this.state = state;
        this.decorationOptions = decorationOptions;
        this.interaction = interaction;
        this.content = content;
        this.shape = shape;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only unboxed, so a null throws NullPointerException; its value
        // plays no further part.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 turns a stored 6 into 7 and leaves a stored 7 as 7, so this bit is set in
        // every call regardless of construction.
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        int changedDefaults = ChangedFlags.updateChangedFlags(this.defaultFlags);
        // Captured values keep the constructor's order, with the composer and the two flag words
        // appended after shape.
        FieldDecorationLayout.render(this.leading, this.trailing, this.header, this.label, this.placeholder, this.supporting, this.helper, this.enabled, this.state, this.decorationOptions, this.interaction, this.content, this.shape, composer, changed, changedDefaults);
        return Unit.INSTANCE;
    }
}
