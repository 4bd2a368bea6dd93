package app.ui;

import androidx.compose.runtime.Composer;

import input.KeyboardOptions;
import input.OnValueChangeHolder;

import interaction.InteractionSource;

import runtime.ChangedFlags;

import text.ColorValue;

import transform.TextTransformation;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one TextField call; unlike ForwardingFieldContent, it has no label,
 * placeholder or color.
 */
public final class ForwardingPanel implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final ColorValue textStyle;
    public final Function2 leadingContent;
    public final FocusVisibility colors;
    public final String supportingText;
    public final KeyboardOptions shape;
    public final OnValueChangeHolder indicator;
    public final boolean singleLine;
    public final boolean enabled;
    public final TextTransformation keyboardOptions;
    public final InteractionSource interactionSource;
    public final int flags;
    public final int extraFlags;
    public final int extraFlags2;

    public ForwardingPanel(String text, Function1 onValueChange, Modifier modifier, ColorValue textStyle, Function2 leadingContent, FocusVisibility colors, String supportingText,
            KeyboardOptions shape, OnValueChangeHolder indicator, boolean singleLine, boolean enabled, TextTransformation keyboardOptions, InteractionSource interactionSource, int flags, int extraFlags, int extraFlags2) {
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
        // Only the first flag word gets the lowest bit set, e.g. 10 becomes 11; extraFlags goes
        // through updateChangedFlags without it, and extraFlags2 passes through unchanged.
        int changed = ChangedFlags.updateChangedFlags(flags | 1);
        int changed1 = ChangedFlags.updateChangedFlags(extraFlags);
        // The arguments are positional, so their order must match the parameters of TextField;
        // shape, indicator and keyboardOptions sit between supportingText and interactionSource.
        TextFieldKt.TextField(this.text, onValueChange, modifier, textStyle, leadingContent, colors, supportingText, shape, indicator, singleLine, enabled, keyboardOptions, interactionSource, composer, changed, changed1, extraFlags2);
        return Unit.INSTANCE;
    }
}
