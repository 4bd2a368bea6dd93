/*
 * Composable body that renders one full-width AppTextField tied to a FocusRequester and to a
 * MutableState holding a TextSpec. It reads the state's current value and the default style from
 * AppDimens. It edits the state through a remembered TextValueUpdater and supplies trailing
 * content built from ButtonRowWrapper with the same state and the onDismiss callback. When
 * Letters.B returns false for the flags, the group is skipped instead.
 */
package app.ui;

import app.compose.content.AppLocals;

import app.ui.theme.AppDimens;

import foundation.ColorUtils;

import androidx.compose.runtime.Composer;

import focus.FocusModifiers;
import androidx.compose.ui.focus.FocusRequester;

import input.TextSpec;

import androidx.compose.runtime.internal.ComposableLambda;
import lambda.ComposableLambdaFactory;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import text.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class DialogContentWrapper implements Function2 {
    public final FocusRequester title;
    public final String message;
    public final long timeoutMillis;
    public final MutableState visibleState;
    public final Function0 onDismiss;

    public DialogContentWrapper(FocusRequester title, String message, long timeoutMillis, MutableState visibleState, Function0 onDismiss) {
        this.title = title;
        this.message = message;
        this.timeoutMillis = timeoutMillis;
        this.visibleState = visibleState;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int flags = ((Number) changedValue).intValue();
        // With flags 2, (flags & 3) != 2 is false; with flags 1 it is true and flags & 1 is 1.
        // Letters.B decides from these.
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            MutableState mutableState = this.visibleState;
            // The state must hold a TextSpec; any other value type fails this cast.
            TextSpec textSpec = (TextSpec) mutableState.getValue();
            // fillMaxWidth(1.0f) is applied first, then focusRequester with the stored
            // FocusRequester. Requests made through that requester therefore reach this field.
            Modifier modifier = FocusModifiers.focusRequester(ColorUtils.fillMaxWidth(Modifier.Companion, 1.0f), this.title);
            ColorValue color = ((AppDimens) Letters.N(composer, AppLocals.localDimens)).defaultStyle;
            Object remembered = composer.rememberedValue();
            // The updater is remembered with no key, so it keeps the MutableState seen on first
            // composition even if later invocations carry another one.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new TextValueUpdater(mutableState);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            // ButtonRowWrapper receives the same state as the text field, so its button acts on
            // the value this field shows.
            ComposableLambda trailingContent = ComposableLambdaFactory.create(-1618786414, new ButtonRowWrapper(this.onDismiss, mutableState), composer);
            // Only the state, updater, modifier, style, message, trailing content and timeout are
            // given; the other optional parameters are null or false.
            TextFieldKt.AppTextField(textSpec, onValueChange, modifier, color, this.message, null, trailingContent, null, null, null, false, null, null, this.timeoutMillis, composer, 1572912);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
