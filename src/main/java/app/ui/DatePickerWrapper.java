/*
 * Captures the arguments of TextFieldKt.AppTextField so the field can be called again as a
 * (Composer, Number) lambda. The constructor stores fourteen values in final fields. invoke
 * forwards them in constructor order, with timeoutMillis just before the composer. The flags come
 * from a fixed constant, not from any constructor argument, so every instance computes the same
 * value.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import input.TextInputState;
import input.TextSpec;

import interaction.PickerStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import keyboard.KeyboardOptions;

import keyboard.OnValueChangeHolder;

import androidx.compose.ui.Modifier;

import runtime.ChangedFlags;

import text.ColorValue;

public final class DatePickerWrapper implements Function2 {
    public final TextSpec state;
    public final Function1 onSelect;
    public final Modifier colors;
    public final ColorValue modifier;
    public final String title;
    public final String subtitle;
    public final Function2 content;
    public final FocusVisibility dialogState;
    public final KeyboardOptions pickerColors;
    public final OnValueChangeHolder pickerState;
    public final boolean interactive;
    public final TextInputState inputState;
    public final PickerStyle pickerStyle;
    public final long timeoutMillis;

    public DatePickerWrapper(TextSpec state, Function1 onSelect, Modifier colors, ColorValue modifier, String title, String subtitle, Function2 content, FocusVisibility dialogState, KeyboardOptions pickerColors, OnValueChangeHolder pickerState, boolean interactive, TextInputState inputState, PickerStyle pickerStyle, long timeoutMillis, int ignoredFlags) {
        this.state = state;
        this.onSelect = onSelect;
        this.colors = colors;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.dialogState = dialogState;
        this.pickerColors = pickerColors;
        this.pickerState = pickerState;
        this.interactive = interactive;
        this.inputState = inputState;
        this.pickerStyle = pickerStyle;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // 1572912 is even, so setting bit 0 gives 1572913 before ChangedFlags.updateChangedFlags
        // runs. 1572912 is also the flag value DialogContentWrapper passes to AppTextField
        // directly.
        int updatedFlags = ChangedFlags.updateChangedFlags(1572912 | 1);
        TextFieldKt.AppTextField(this.state, this.onSelect, this.colors, this.modifier, this.title, this.subtitle, this.content, this.dialogState, this.pickerColors, this.pickerState, this.interactive, this.inputState, this.pickerStyle, this.timeoutMillis, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
