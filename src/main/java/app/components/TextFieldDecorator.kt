/*
 * Draws the decoration around an inner text field by passing the field's text, masking, label,
 * placeholder, line mode and enabled state to FieldDecorationBox.render. It adds fixed padding,
 * caption styles and a DecorationContainer built from enabled and interactionSource. It renders
 * only when B allows it and otherwise calls w().
 */
package app.components

import androidx.compose.runtime.Composer
import app.composition.RestartableContentFactory
import app.functions.ComposableFunction3
import app.input.TextMasking
import app.interaction.MutableInteractionEvents
import app.layout.PaddingInsets
import app.material.FieldDefaults
import app.theme.FieldDecorationBox
import app.ui3.TimingConstants
import app.ui.theme.CaptionTextStyles
import app.compose.letters.*

class TextFieldDecorator(
    val text: String,
    val visualTransformation: TextMasking?,
    val label: Function2<Composer, Int, Unit>?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val singleLine: Boolean,
    val enabled: Boolean,
    val interactionSource: MutableInteractionEvents?,
) : ComposableFunction3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // Only when changed leaves bits 1 and 2 clear is innerTextField probed with l, adding 4 if
        // true and 2 if false.
        if ((dirty and 0x6) == 0) {
            dirty = dirty or (if (composer.l(innerTextField)) 0x4 else 0x2)
        }
        // 0x13 selects bits 0, 1 and 4; the comparison is false only when exactly bits 1 and 4 are
        // set, giving 18.
        if (composer.B(dirty and 1, (dirty and 0x13) != 18)) {
            val fieldDefaults = FieldDefaults.INSTANCE
            val mediumPadding = TimingConstants.mediumPadding
            val smallPadding = TimingConstants.smallPadding
            val contentPadding = PaddingInsets(
                mediumPadding,
                smallPadding,
                mediumPadding,
                smallPadding
            )
            // The same caption style is passed for both style arguments.
            val captionStyle = CaptionTextStyles.mediumCaption.textStyle
            FieldDecorationBox.render(
                text, innerTextField, visualTransformation, label, placeholder, singleLine, enabled, interactionSource,
                contentPadding,
                captionStyle,
                captionStyle, RestartableContentFactory.create(1132701079, DecorationContainer(enabled, interactionSource), composer),
                null,
                composer,
                dirty shl 3 and 0x70
            )
        } else {
            composer.w()
        }
    }
}
