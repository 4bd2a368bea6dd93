/*
 * Builds two composables that are both driven by a bit-packed changed mask: a toggle thumb with a
 * colored border and animated fill, and a text field with a minimum size, default input settings
 * and a decorated label and placeholder. Each function folds per-argument flags into dirty and
 * branches on B called with bits taken from it. On one path it replaces some arguments with
 * defaults. At the end it stores a restart object built from its arguments into the d field of the
 * scope that Y returns, if any. The thumb's fill color reaches drawing through StateValueReference
 * and ColorSourceAdapter, so it is read when drawing rather than during composition.
 */
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import app.animation.ColorAnimations
import app.composition.RestartableContentFactory
import app.draw.DrawModifiers
import app.drawing.OutlineFillBlock
import app.graphics.FillBrush
import app.graphics.PackedColor
import app.input.TextMasking
import app.interaction.InteractionEvents
import app.interaction.InteractionStates
import app.interaction.MutableInteractionEvents
import app.interaction.MutableInteractionEventsImpl
import app.layout.SizeModifiers
import app.layout.Spacers
import app.material.TextStyleLocals
import rotator.RotatorSpecs
import app.resources.StringResources
import app.shapes.BorderShape
import app.state.ValueState
import app.stroke.StrokeModifier
import app.stroke.StrokeSpec
import app.stroke.StrokeSpecs
import app.text.TextAppearance
import app.textinput.EditableText
import app.textinput.KeyInputActions
import app.textinput.KeyInputOptions
import app.ui3.TimingConstants
import app.ui.ViewModifier
import com.belmenix.app.R
import app.compose.letters.*

object ComponentFactory {
    // Renders a blank spacer whose cached drawing strokes the shape with the border color and
    // fills it with the fill color, both chosen by checked; interactionSource is used only to
    // compute isActive.
    @JvmStatic
    public fun toggleThumb(
        checked: Boolean,
        interactionSource: InteractionEvents,
        shape: BorderShape?,
        borderWidth: Float,
        composer: Composer?,
        changed: Int,
    ) {
        // Kept mutable because the defaults branch below can replace it with 1f, and
        // ToggleThumbRestart is built from this variable, not the parameter.
        var borderWidth = borderWidth
        val groupComposer = composer!!.q(700820441)
        // Low bits of the flags record which arguments changed since the last composition.
        val dirty = changed or (if (groupComposer.d(checked)) 4 else 2) or (if (groupComposer.d(false)) 32 else 16) or
            (if (groupComposer.J(interactionSource)) 256 else 128) or
            (if (groupComposer.J(shape)) 16384 else 8192) or 0x30000
        // B gets bit 0 of dirty and whether the masked bits differ from 0x12492. Worked example:
        // if every d and J call returns false and changed is 0x400, dirty is 0x32492 and masks to
        // 0x12492, so the second argument is false; any true call sets the upper bit of its slot
        // instead, for instance 4 rather than 2, and makes it true.
        if (groupComposer.B(dirty and 1, (0x12493 and dirty) != 74898)) {
            groupComposer.x0()
            // Only when bit 0 of changed is set and e0 returns false is the passed borderWidth
            // kept; on every other path it becomes 1f before drawing.
            if ((changed and 1) != 0 && !groupComposer.e0()) {
                groupComposer.w()
            } else {
                borderWidth = 1f
            }
            groupComposer.X()
            // dirty shr 6 and 0xe moves the interactionSource slot down to bits 1 to 3, so 256
            // becomes 4 and 128 becomes 2. The collected value must be a Boolean or the cast
            // throws.
            val isActive = InteractionStates.collectActive(interactionSource, groupComposer, dirty shr 6 and 0xe).value as Boolean
            val borderColor: Long
            // Unchecked thumbs get the unchecked border color; checked thumbs get
            // checkedBorderColor.
            if (!checked) {
                borderColor = TimingConstants.uncheckedBorderColor
            } else if (isActive) {
                borderColor = TimingConstants.checkedBorderColor
            } else {
                borderColor = TimingConstants.checkedBorderColor
            }
            val borderColorState: ValueState<*>
            // Only a checked thumb sends its border color through ColorAnimations.animate over
            // animationDuration; an unchecked one wraps the color in PackedColor and passes it
            // straight to l_2.h.
            if (checked) {
                groupComposer.K(1218746290)
                borderColorState = ColorAnimations.animate(
                    borderColor,
                    RotatorSpecs.ofDuration(TimingConstants.animationDuration, null, 6),
                    groupComposer
                )
                groupComposer.W(false)
            } else {
                groupComposer.K(1218896237)
                borderColorState = l_2.h(PackedColor(borderColor), groupComposer)
                groupComposer.W(false)
            }
            // The stroke is built from the border state's value as read during this composition,
            // with borderWidth as its width; that value must be a PackedColor.
            val strokeState = l_2.h(StrokeSpecs.solid(borderWidth, (borderColorState.value as PackedColor).argb), groupComposer)
            // Unlike the border, the fill color always goes through ColorAnimations.animate,
            // toward the checked or unchecked fill color.
            val fillColorState = ColorAnimations.animate(
                if (checked) TimingConstants.checkedFillColor else TimingConstants.uncheckedFillColor,
                RotatorSpecs.ofDuration(TimingConstants.animationDuration, null, 6),
                groupComposer
            )
            val stroke = strokeState.value as StrokeSpec
            val strokeWidth = stroke.width
            val brush: FillBrush = stroke.brush
            val strokeModifier = StrokeModifier(strokeWidth, brush, shape)
            // Rather than reading fillColorState now, the state is wrapped so that
            // ColorSourceAdapter reads its value, as a PackedColor, each time currentColor is
            // called.
            val fillColorReference = StateValueReference(fillColorState, ValueState::class.java, "value", "getValue()Ljava/lang/Object;", 0)
            val fillColorSource = ColorSourceAdapter(fillColorReference)
            // The thumb has no content of its own; the stroke and fill come from the modifiers on
            // a blank spacer.
            Spacers.blank(DrawModifiers.cached(strokeModifier, OutlineFillBlock(1, shape, fillColorSource)), groupComposer, 0)
        } else {
            groupComposer.w()
        }
        // When Y returns a scope, its d field receives a ToggleThumbRestart holding checked,
        // interactionSource, shape, the possibly defaulted borderWidth and the original changed
        // flags.
        val scope = groupComposer.Y()
        if (scope != null) {
            scope.d = ToggleThumbRestart(checked, interactionSource, shape, borderWidth, changed)
        }
    }

    // Renders an editable text field at least 280 by 56 that is decorated with the label and
    // placeholder; the text color falls back to the enabled or disabled color when the current
    // style leaves it unspecified.
    @JvmStatic
    public fun validatedTextField(
        value: String,
        onValueChange: Function1<String, Unit>,
        modifier: ViewModifier?,
        enabled: Boolean,
        label: Function2<Composer, Int, Unit>?,
        placeholder: Function2<Composer, Int, Unit>?,
        visualTransformation: TextMasking?,
        keyboardOptions: KeyInputOptions?,
        keyboardActions: KeyInputActions?,
        singleLine: Boolean,
        maxLines: Int,
        interactionSource: MutableInteractionEvents?,
        composer: Composer?,
        changed: Int,
    ) {
        // These six are vars because the defaults branch can overwrite them before they reach the
        // field and the restart object.
        var enabled = enabled
        var maxLines = maxLines
        var visualTransformation = visualTransformation
        var keyboardOptions = keyboardOptions
        var keyboardActions = keyboardActions
        var interactionSource = interactionSource
        val groupComposer = composer!!.q(-1306244246)
        // A slot is probed only if changed leaves both of its bits clear; for value, a true J
        // result adds 4 and a false one adds 2.
        var dirty = if ((changed and 6) == 0) (if (groupComposer.J(value)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (groupComposer.l(onValueChange)) 32 else 16)
        }
        // After the modifier slot, 0x1b6c00 sets both bits of four more slots at once (0xc00,
        // 0x6000, 0x30000 and 0x180000) without checking any argument.
        dirty = (if ((changed and 0x180) == 0) dirty or (if (groupComposer.J(modifier)) 256 else 128) else dirty) or 0x1b6c00
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (groupComposer.l(label)) 8388608 else 4194304)
        }
        // The placeholder slot adds 0x4000000 or 0x2000000, then 0x30000000 sets both bits of one
        // more slot outright.
        dirty = (if ((0x6000000 and changed) == 0) dirty or (if (groupComposer.l(placeholder)) 67108864 else 33554432) else dirty) or 0x30000000
        // As in toggleThumb, the mask 0x12492493 picks bit 0 and the lower bit of each slot; the
        // comparison is false only when those bits equal exactly 0x12492492.
        if (groupComposer.B(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            groupComposer.x0()
            // Only when bit 0 of changed is set and e0 returns false are the caller's values kept;
            // otherwise options, actions, maxLines, the interaction source, the masking and
            // enabled are all replaced.
            if ((changed and 1) != 0 && !groupComposer.e0()) {
                groupComposer.w()
            } else {
                keyboardOptions = KeyInputOptions.DEFAULT
                keyboardActions = KeyInputActions.DEFAULT
                // For example, singleLine false gives Int.MAX_VALUE lines, and true gives 1.
                maxLines = if (singleLine) 1 else Int.MAX_VALUE
                // When g returns the Composer.Empty sentinel, a new MutableInteractionEventsImpl
                // is made and passed to D; any other value is reused and must be a
                // MutableInteractionEvents or the cast throws.
                var remembered = groupComposer.g()
                if (remembered === Composer.Empty) {
                    remembered = MutableInteractionEventsImpl()
                    groupComposer.D(remembered)
                }
                interactionSource = remembered as MutableInteractionEvents
                visualTransformation = TextMasking.Defaults.NONE
                enabled = true
            }
            groupComposer.X()
            val baseStyle = groupComposer.N(TextStyleLocals.current) as TextAppearance
            var textColor = baseStyle.color()
            // 16 marks an unspecified color.
            if (textColor == 16L) {
                // Because the defaults branch forces enabled to true, the disabled color appears
                // only when the caller's enabled was kept and is false.
                if (!enabled) {
                    textColor = TimingConstants.disabledTextColor
                } else {
                    textColor = TimingConstants.enabledTextColor
                }
            }
            val textStyle = baseStyle.merge(TextAppearance(textColor, 0L, null, 0L, 0, 0L, null, null, 16777214))
            StringResources.get(R.string.general_error_label_title, groupComposer)
            // The flags passed on keep 0xfc7e of dirty, which is the value and onValueChange slots
            // plus bits 10 to 15, dropping bit 0 and the modifier slot, and then OR in 0x6d80000.
            EditableText.field(
                value, onValueChange,
                SizeModifiers.minSize(modifier, 280, 56),
                enabled, false, textStyle,
                keyboardOptions,
                keyboardActions,
                singleLine, maxLines,
                1, visualTransformation, null, interactionSource, null,
                RestartableContentFactory.create(
                    1936447143,
                    TextFieldDecorator(value, visualTransformation, label, placeholder, singleLine, enabled, interactionSource),
                    groupComposer
                ),
                groupComposer, 0xfc7e and dirty or 0x6d80000, 199734, 20480
            )
        } else {
            groupComposer.w()
        }
        // As in toggleThumb, the restart object gets the values after defaults, together with the
        // original changed.
        val scope = groupComposer.Y()
        if (scope != null) {
            scope.d = ValidatedTextFieldRestart(
                value, onValueChange, modifier, enabled, label, placeholder, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, changed
            )
        }
    }
}
