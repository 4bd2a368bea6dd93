/*
 * Stores the arguments of a TextFieldKt.TextField call and repeats the call with the composer
 * handed to invoke. It carries the same kinds of values as ForwardingFieldContent, except label,
 * placeholder and color. Its three flag words are treated the same way: the first gets the low bit
 * and updateChangedFlags, the second only updateChangedFlags, and the third nothing.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import runtime.ChangedFlags;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingPanel implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function2 leadingContent;
    public final FocusVisibility colors;
    public final String supportingText;
    /**
     * Holds a KeyboardOptions, passed to TextField right after supportingText.
     */
    public final KeyboardOptions shape;
    /**
     * Holds a KeyboardActions, passed right after the KeyboardOptions.
     */
    public final KeyboardActions indicator;
    public final boolean singleLine;
    public final boolean enabled;
    /**
     * Holds a VisualTransformation, passed after enabled.
     */
    public final VisualTransformation keyboardOptions;
    public final MutableInteractionSource interactionSource;
    public final int flags;
    public final int extraFlags;
    public final int extraFlags2;

    public ForwardingPanel(String text, Function1 onValueChange, Modifier modifier, TextStyle textStyle, Function2 leadingContent, FocusVisibility colors, String supportingText,
            KeyboardOptions shape, KeyboardActions indicator, boolean singleLine, boolean enabled, VisualTransformation keyboardOptions, MutableInteractionSource interactionSource, int flags, int extraFlags, int extraFlags2) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.leadingContent = leadingContent;
        this.colors = colors;
        this.supportingText = supportingText;
        this.shape = shape;
        this.indicator = indicator;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.interactionSource = interactionSource;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.extraFlags2 = extraFlags2;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // With flags 4, the value sent to updateChangedFlags is 5; changedValue is only
        // type-checked.
        int changed = ChangedFlags.updateChangedFlags(flags | 1);
        int changed1 = ChangedFlags.updateChangedFlags(extraFlags);
        // extraFlags2 goes on as stored, after the two refreshed words.
        TextFieldKt.TextField(this.text, onValueChange, modifier, textStyle, leadingContent, colors, supportingText, shape, indicator, singleLine, enabled, keyboardOptions, interactionSource, composer, changed, changed1, extraFlags2);
        return Unit.INSTANCE;
    }
}
