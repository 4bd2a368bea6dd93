/*
 * A static helper that passes seventeen arguments straight through to TextFieldKt.TextField, so
 * Kotlin code holding a composer can call it. The only conversion is trailingIcon, which callers
 * hand in as an Object and which is cast to Function2 here.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Calls the project's TextField composable in compiled form from Kotlin code that holds an explicit composer. */
final class TextFieldBridge {
    /**
     * The private constructor leaves the static method as the only way to use the class.
     */
    private TextFieldBridge() {}

    static void textField(String value, Function1 onValueChange, Modifier modifier, TextStyle colors, Object trailingIcon,
                          FocusVisibility focusVisibility, String label, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                          boolean enabled, boolean singleLine, VisualTransformation visualTransformation,
                          MutableInteractionSource interactionSource, Composer composer, int changed, int changed1, int dflt) {
        // A trailingIcon that is not a Function2 makes the cast throw ClassCastException, while
        // null passes the cast unchanged.
        TextFieldKt.TextField(value, onValueChange, modifier, colors, (Function2) trailingIcon, focusVisibility, label, keyboardOptions,
                keyboardActions, enabled, singleLine, visualTransformation, interactionSource, composer, changed, changed1, dflt);
    }
}
