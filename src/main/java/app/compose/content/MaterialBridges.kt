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
