/*
 * Captures the arguments of ScreenHeaderKt.ScreenHeader so the header can be called again as a
 * (Composer, Number) lambda. invoke forwards query, insets, the Modifier, placeholder and the
 * NoteButtonState. It follows them with the composer, flags computed from the constant 1, and the
 * stored changedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class SearchBarWrapper implements Function2 {
    public final String query;
    public final WindowInsets textStyle;
    public final Modifier colors;
    public final String placeholder;
    public final NoteButtonState leadingIcon;
    public final int changedFlags;

    public SearchBarWrapper(String query, WindowInsets textStyle, Modifier colors, String placeholder, NoteButtonState leadingIcon, int ignoredFlags, int changedFlags) {
        this.query = query;
        this.textStyle = textStyle;
        this.colors = colors;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // The input here is always 1, whatever was stored, so every instance computes the same
        // first flag value. changedFlags is passed separately as the last argument.
        int updatedFlags = ChangedFlags.updateChangedFlags(1);
        ScreenHeaderKt.ScreenHeader(this.query, this.textStyle, this.colors, this.placeholder, this.leadingIcon, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
