/*
 * Repeats one decorationBox call on a captured TextFieldStyles, supplying the text value,
 * placeholder, editing flags, text options, interaction tracker and the leading, trailing, prefix
 * and suffix slots, plus colours, shape and content. It does this each time it is invoked with a
 * composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import components.LayoutInsets;
import input.TextInputOptions;
import interaction.InteractionTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;

public final class ComposeTextFieldAdapter implements Function2 {
    public final ComposableLambda content;
    public final Function2 leading;
    public final Function2 trailing;
    public Function2 helper;
    public final TextInputOptions textStyle;
    public final TextFieldStyles delegate;
    public final Function2 prefix;
    public final FieldColors colors;
    public final Function2 placeholder;
    public final InteractionTracker interactionSource;
    /**
     * The current text, forwarded as the same String.
     */
    public final String value;
    public final Function2 suffix;
    public final LayoutInsets shape;
    /**
     * This field, readOnly and singleLine are passed on in that order, separated by textStyle and
     * interactionSource.
     */
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Bit 0 is forced on before use.
     */
    public final int flags;
    public final boolean singleLine;

    public ComposeTextFieldAdapter(TextFieldStyles delegate, String value, Function2 placeholder, boolean enabled, boolean readOnly, TextInputOptions textStyle, InteractionTracker interactionSource, boolean singleLine, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, FieldColors colors, LayoutInsets shape, ComposableLambda content, int flags) {
        this.delegate = delegate;
        this.value = value;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only unboxed; a null second argument throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A stored 0 becomes 1, a stored 6 becomes 7.
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        // Order: value, placeholder, enabled, readOnly, textStyle, interactionSource, singleLine,
        // the four slots, colors, shape, content, then composer and the flag word.
        this.delegate.decorationBox(this.value, this.placeholder, this.enabled, this.readOnly, this.textStyle, this.interactionSource, this.singleLine, this.leading, this.trailing, this.prefix, this.suffix, this.colors, this.shape, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
