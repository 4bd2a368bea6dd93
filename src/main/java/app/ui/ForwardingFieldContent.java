/*
 * Stores every argument of a CompiledControls.outlinedTextField call and repeats the call when
 * invoked with a composer. The stored values are text, the value-change callback, style, label,
 * placeholder, leading content, keyboard settings, visual transformation, interaction source and
 * color. Three int words travel along. The first gets its low bit set and goes through
 * updateChangedFlags, the second goes through updateChangedFlags unchanged, and the third is
 * passed as stored.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import runtime.ChangedFlags;

import app.compose.letters.CompiledControls;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingFieldContent implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final String label;
    public final long color;
    public final String placeholder;
    public final Function2 leadingContent;
    public final FocusVisibility colors;
    public final String supportingText;
    /**
     * Holds the KeyboardOptions given to the constructor; it is passed to outlinedTextField right
     * after supportingText.
     */
    public final KeyboardOptions shape;
    /**
     * Holds the KeyboardActions, passed right after the KeyboardOptions.
     */
    public final KeyboardActions indicator;
    public final boolean singleLine;
    public final boolean enabled;
    /**
     * Holds the VisualTransformation, passed after the enabled flag.
     */
    public final VisualTransformation keyboardOptions;
    public final MutableInteractionSource interactionSource;
    public final int flags;
    public final int extraFlags;
    public final int extraFlags2;

    /**
     * color is the sixteenth constructor parameter, after interactionSource. It is stored like the
     * others and passed to outlinedTextField just before the composer.
     */
    public ForwardingFieldContent(String text, Function1 onValueChange, Modifier modifier, TextStyle textStyle, String label, String placeholder, Function2 leadingContent, FocusVisibility colors, String supportingText,
            KeyboardOptions shape, KeyboardActions indicator, boolean singleLine, boolean enabled, VisualTransformation keyboardOptions, MutableInteractionSource interactionSource, long color, int flags, int extraFlags, int extraFlags2) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingContent = leadingContent;
        this.colors = colors;
        this.supportingText = supportingText;
        this.shape = shape;
        this.indicator = indicator;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.interactionSource = interactionSource;
        this.color = color;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.extraFlags2 = extraFlags2;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The low bit is forced on for the first word, e.g. flags 8 becomes 9; changedValue itself
        // is only checked to be an Integer.
        int changed = ChangedFlags.updateChangedFlags(flags | 1);
        // The second word is refreshed without setting any bit.
        int changed1 = ChangedFlags.updateChangedFlags(extraFlags);
        // extraFlags2 is the only flag word passed on unchanged.
        CompiledControls.outlinedTextField(this.text, onValueChange, modifier, textStyle, label, placeholder, leadingContent, colors, supportingText, shape, indicator, singleLine, enabled, keyboardOptions, this.interactionSource, color, composer, changed, changed1, extraFlags2);
        return Unit.INSTANCE;
    }
}
