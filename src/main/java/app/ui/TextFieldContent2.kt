/*
 * Takes the inner text field lambda and passes it, with zero content padding, to
 * FieldDefaults.decorationBox. Optional label and placeholder lambdas come from AlphaText with
 * enabled and textStyle and from ColorStateText with focusState; the trailing lambda always exists
 * and wraps enabled, status, trailingIcon and focusedState.
 */
package app.ui

import androidx.compose.runtime.a_2
import functions.ComposableFunction3
import input.TextSpec
import input.VisualTransform
import interaction.InteractionSource
import lambdas.ComposableLambda
import lambdas.ComposableLambdaFactory
import layout.EdgePadding
import material.FieldAppearance
import material.FieldDefaults
import state.BooleanState
import state.MutableState
import textstyle.TypeStyle
import app.compose.letters.*

class TextFieldContent2(
    private val value: TextSpec,
    private val label: String?,
    private val placeholder: String?,
    private val enabled: Boolean,
    private val visualTransformation: VisualTransform,
    private val interactionSource: InteractionSource,
    private val shape: FieldAppearance,
    private val textStyle: TypeStyle,
    private val focusState: MutableState<Boolean>,
    private val status: FocusVisibility,
    private val trailingIcon: ((a_2, Int) -> Unit)?,
    focusedState: MutableState<Boolean>
) : ComposableFunction3<(a_2, Int) -> Unit, a_2, Int, Unit> {

    private val focusedState: BooleanState = focusedState

    override fun invoke(innerTextField: (a_2, Int) -> Unit, composer: a_2, changed: Int) {
        var dirty = changed
        if (changed and 6 == 0) {
            // Only innerTextField is checked: 4 when composer.l returns true, 2 otherwise, unless
            // changed already sets a bit of 6.
            dirty = dirty or if (composer.l(innerTextField)) 4 else 2
        }

        // The test is false only when bit 0 is clear and bits 0x12 are both set, as with dirty 18
        // from changed 16 plus a false check.
        if (composer.B(dirty and 1, dirty and 0x13 != 18)) {
            val defaults = FieldDefaults
            val text = value.content.text
            val labelText = label
            val isEnabled = enabled

            var placeholderContent: ComposableLambda? = null
            val labelContent: ComposableLambda?
            if (labelText != null && labelText.length != 0) {
                composer.K(-1396574262)
                labelContent = ComposableLambdaFactory.create(
                    1881889553,
                    AlphaText(labelText, isEnabled, textStyle),
                    composer,
                )
                composer.C()
            } else {
                composer.K(-1396646120)
                composer.C()
                labelContent = null
            }

            val placeholderText = placeholder
            // Here each branch opens with K and both share the C after the if; null or empty
            // placeholder text leaves placeholderContent null.
            if (placeholderText != null && placeholderText.length != 0) {
                composer.K(-1395956432)
                placeholderContent = ComposableLambdaFactory.create(
                    -1630323633,
                    ColorStateText(placeholderText, focusState),
                    composer,
                )
            } else {
                composer.K(-1396022152)
            }
            composer.C()

            val zero = 0f
            val contentPadding = EdgePadding(zero, zero, zero, zero)
            // Created even when trailingIcon is null; OutlinedFieldContent then receives the null.
            val trailingIconContent = ComposableLambdaFactory.create(
                -405084675,
                OutlinedFieldContent(isEnabled, status, trailingIcon, focusedState),
                composer,
            )

            // The last argument moves innerTextField's slot bits 6 up to 0x70 and adds 0xc00; a
            // slot of 4 becomes 32.
            defaults.decorationBox(
                text,
                innerTextField,
                isEnabled,
                visualTransformation,
                interactionSource,
                placeholderContent,
                labelContent,
                trailingIconContent,
                null,
                shape,
                contentPadding,
                null,
                composer,
                ((dirty shl 3) and 0x70) or 0xc00,
            )

        } else {
            composer.w()
        }
    }
}
