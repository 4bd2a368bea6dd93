/*
 * Forwards material3 Card, TextField and BasicAlertDialog calls in the form that takes the
 * composer and the $changed/$default masks, for callers that hold lambdas as Object. Each wrapper
 * casts those lambdas to the Kotlin function type its target expects and passes the composer and
 * $changed masks through unchanged. Parameters a caller never supplies are filled here: card sends
 * a null border, textField sends placeholders marked in the $default mask, and basicAlertDialog
 * sends an empty mask.
 */
package app.compose.letters;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 composables called in compiled form by the copies that leave some parameters out; $changed and $default pass through. */
public final class CompiledMaterial {
    /**
     * Holds only static wrappers, so it is never instantiated.
     */
    private CompiledMaterial() {}

    /** Card(modifier, shape, colors, elevation, border, content), border null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Object content, Composer composer, int changed, int dflt) {
        // content must be a Function3 (column scope, composer, changed) or the cast throws. border
        // goes in as null and dflt passes unchanged, so Card uses that null unless the caller's
        // mask sets the border's bit (16).
        CardKt.Card(modifier, shape, colors, elevation, null, (Function3) content, composer, changed, dflt);
    }

    /** TextField(String, ...) with leadingIcon, trailingIcon, prefix, suffix, supportingText and isError (8 to 13) left to their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void textField(String value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle,
                                 Object label, Object placeholder, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
                                 KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
                                 Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int dflt) {
        // The nulls and false at positions 8 to 13 are placeholders. ORing 0x3f00 (bits 8 to 13,
        // 0x100 through 0x2000) into dflt makes TextField skip them and apply its own defaults, so
        // a caller's mask of 0 arrives as 0x3f00.
        TextFieldKt.TextField(value, (Function1) onValueChange, modifier, enabled, readOnly, textStyle, (Function2) label, (Function2) placeholder,
                null, null, null, null, null, false, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, shape, colors, composer, changed, changed1, changed2, dflt | 0x3f00);
    }

    /** BasicAlertDialog(onDismissRequest, modifier, properties, content), no parameter defaulted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void basicAlertDialog(Object onDismissRequest, Modifier modifier, DialogProperties properties, Object content, Composer composer, int changed) {
        // With a $default mask of 0, every argument is used as given, so modifier and properties
        // need real values.
        AlertDialogKt.BasicAlertDialog((Function0) onDismissRequest, modifier, properties, (Function2) content, composer, changed, 0);
    }
}
