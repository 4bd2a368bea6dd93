// material3 composables in compiled form under the names the copies in this package call them by.
package app.compose.content

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.compose.letters.CompiledMaterial

/** Card(modifier, shape, colors, elevation, [border], content); the copy leaves out border (always its default null): bit 4 of default. */
object CardKt {
    @JvmStatic fun Card(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: Any, composer: Composer, changed: Int, default: Int) =
        CompiledMaterial.card(modifier, shape, colors, elevation, content, composer, changed, default or 16)
}

/** TextField(String, ...) without leadingIcon, trailingIcon, prefix, suffix, supportingText and isError (their default bits are set). */
object TextFields {
    @JvmStatic fun textField(value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?, label: Any?, placeholder: Any?,
                             visualTransformation: androidx.compose.ui.text.input.VisualTransformation?, keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
                             keyboardActions: androidx.compose.foundation.text.KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
                             shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int) =
        CompiledMaterial.textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, visualTransformation, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, default)
}

/** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) in compiled form, no parameter defaulted, as its restart lambda calls it. */
object SwitchContent {
    @JvmStatic fun render(expanded: Boolean, onExpandedChange: Function1<*, *>, modifier: Modifier, content: Any, composer: Composer, changed: Int) =
        material.ExposedDropdownBoxBridge.call(expanded, onExpandedChange, modifier, content, composer, changed)
}

/** BasicAlertDialog(onDismissRequest, modifier, properties, content) in compiled form, no parameter defaulted, as the date picker dialog's restart lambda calls it. */
object AppVersionMapper {
    @JvmStatic fun renderScaffold(onDismissRequest: Function0<*>, modifier: Modifier, properties: androidx.compose.ui.window.DialogProperties, content: Any, composer: Composer, changed: Int) =
        CompiledMaterial.basicAlertDialog(onDismissRequest, modifier, properties, content, composer, changed)
}

/** DatePickerDefaults, as the date picker's title and headline restart lambdas hold it: title and header call DatePickerTitle and DatePickerHeadline through their JVM names, no parameter defaulted. */
object UserCredentialsModel {
    private val defaults = androidx.compose.material3.DatePickerDefaults::class.java
    private val titleHandle = java.lang.invoke.MethodHandles.publicLookup().findVirtual(defaults, "DatePickerTitle-FNtVw6o", java.lang.invoke.MethodType.methodType(Void.TYPE, Integer.TYPE, Modifier::class.java, java.lang.Long.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE))
    private val headlineHandle = java.lang.invoke.MethodHandles.publicLookup().findVirtual(defaults, "DatePickerHeadline-ISIPfiY", java.lang.invoke.MethodType.methodType(Void.TYPE, java.lang.Long::class.java, Integer.TYPE, androidx.compose.material3.DatePickerFormatter::class.java, Modifier::class.java, java.lang.Long.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE))
    /** DatePickerTitle(displayMode, modifier, contentColor), in the order the copy passes them. */
    fun title(displayMode: Int, changed: Int, contentColor: Long, composer: Composer, modifier: Modifier) { titleHandle.invokeWithArguments(androidx.compose.material3.DatePickerDefaults, displayMode, modifier, contentColor, composer, changed, 0) }
    /** DatePickerHeadline(selectedDateMillis, displayMode, dateFormatter, modifier, contentColor). */
    fun header(selectedDateMillis: Long?, displayMode: Int, dateFormatter: androidx.compose.material3.DatePickerFormatter, modifier: Modifier, contentColor: Long, composer: Composer, changed: Int) { headlineHandle.invokeWithArguments(androidx.compose.material3.DatePickerDefaults, selectedDateMillis, displayMode, dateFormatter, modifier, contentColor, composer, changed, 0) }
}

/** TextFieldDefaults, as the text field container's restart lambda holds it: container calls Container(enabled, isError, interactionSource, modifier, colors, shape, focusedIndicatorLineThickness, unfocusedIndicatorLineThickness) through its JVM name; the masks pass through. */
object TextFieldStyles {
    private val containerHandle = java.lang.invoke.MethodHandles.publicLookup().findVirtual(androidx.compose.material3.TextFieldDefaults::class.java, "Container-4EFweAY", java.lang.invoke.MethodType.methodType(Void.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, androidx.compose.foundation.interaction.InteractionSource::class.java, Modifier::class.java, TextFieldColors::class.java, Shape::class.java, java.lang.Float.TYPE, java.lang.Float.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE))
    fun container(enabled: Boolean, isError: Boolean, interactionSource: androidx.compose.foundation.interaction.InteractionSource, modifier: Modifier?, colors: TextFieldColors?, shape: Shape?, focusedIndicatorLineThickness: Float, unfocusedIndicatorLineThickness: Float, composer: Composer, changed: Int, default: Int) { containerHandle.invokeWithArguments(androidx.compose.material3.TextFieldDefaults, enabled, isError, interactionSource, modifier, colors, shape, focusedIndicatorLineThickness, unfocusedIndicatorLineThickness, composer, changed, default) }
}
