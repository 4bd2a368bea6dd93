/*
 * Calls TextFields.textField again with seventeen captured arguments and the Composer supplied at
 * call time. Three changed masks are kept. The first is ORed with 1 before ChangedFlags.update,
 * and the other two go through update unchanged. The defaults mask is forwarded as it is. Because
 * the masks are passed by position, their order in the call must match textField's parameter list.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import recomposition.ChangedFlags;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldLambda implements Function2 {
    /**
     * value is fixed at construction; edits are reported through onValueChange, and a new text can
     * only reach textField through a new instance.
     */
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * maxLines and minLines are forwarded as given; this class does not check one against the
     * other.
     */
    public final int maxLines;
    public final int minLines;
    public final InteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * changed through changed2 and defaults are bit masks that this class only forwards; their
     * order must follow the three trailing int slots of textField.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public TextFieldLambda(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, InteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed, int changed1, int changed2, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * All fields are final, so repeated calls pass the same arguments and differ only in the
     * Composer.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only this first mask gets 1 ORed in; changed1 and changed2 go through update exactly as
        // they were captured.
        int changedBits = ChangedFlags.update(this.changed | 1);
        int changedBits2 = ChangedFlags.update(this.changed1);
        int changedBits3 = ChangedFlags.update(this.changed2);
        TextFields.textField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, composer, changedBits, changedBits2, changedBits3, this.defaults);
        return Unit.INSTANCE;
    }
}
