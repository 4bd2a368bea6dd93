/*
 * Composable content lambda that draws OccupationScreenKt.SectionHeader from the captured text,
 * field state and modifier. It passes ChangedFlags.a(1) as the change value on every call.
 */
package app.ui.callbacks;

import foundation.FormFieldState;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class LabelContent implements Function2 {
    public final String text;
    public final FormFieldState style;
    public final Modifier scope;

    public LabelContent(String text, FormFieldState style, Modifier scope, int flags) {
        this.text = text;
        this.style = style;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // The cast on the line above throws if the second argument is null or not an Integer; the
        // change value itself is a constant.
        int changed = ChangedFlags.a(1);
        OccupationScreenKt.SectionHeader(text, style, scope, composer, changed);
        return Unit.INSTANCE;
    }
}
