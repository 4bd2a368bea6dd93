/*
 * Builds the content of an exposed dropdown box: the street text field acting as the editable menu
 * anchor, then a suggestions menu below it. Each edit goes through StateLambda kind 0, which
 * forwards the text to onValueChange and sets textState to true when the text is not blank. The
 * Next key runs a FocusMoveAction built on the focus manager. textState and selectedState are
 * shared with the trailing icon, the dismiss action and MatchesDropdownContent, so all of them
 * read and write the same flags.
 */
package addresssearch

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.analytics.BasicColors
import com.belmenix.app.R
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import focus.FocusMoveAction
import app.ui.callbacks.FormFieldData
import kotlinx.collections.immutable.ImmutableList
import textfield.FormTextFieldKt

class EditableDropdownContent(
    val addressInfo: FormFieldData,
    val valueSource: FocusManager,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textState: MutableState<Boolean>,
    val matchList: ImmutableList<AddressSearchMatch>,
    val onMatchSelected: (AddressSearchMatch) -> Unit,
    val selectedState: MutableState<AddressSearchMatchId?>
) : (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit {

    override fun invoke(boxScope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        var flags = changed
        // When the caller gave no change info for boxScope, the composer compares it itself, by
        // instance when bit 8 is set and by equality otherwise, and records 4 for changed or 2 for
        // unchanged.
        if (changed and 6 == 0) {
            val changedScope = if (changed and 8 == 0) composer.changed(boxScope) else composer.changedInstance(boxScope)
            flags = changed or (if (changedScope) 4 else 2)
        }
        // The body may be skipped only when the masked flags equal 18, that is, when the scope
        // bits read unchanged.
        val mask = flags and 0x13
        if (!composer.shouldExecute(mask != 18, flags and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // menuAnchor exists only inside the box scope; PrimaryEditable marks the field as the
        // editable anchor that the menu attaches to.
        val menuAnchor = with(boxScope) {
            Modifier.fillMaxWidth(1f).menuAnchor(MenuAnchorType.PrimaryEditable)
        }
        val label = addressInfo.value
        val placeholder = stringResource(R.string.userdata_placeholder_street, composer)
        val error = addressInfo.error
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)

        // The Next-key action is rebuilt whenever the focus manager instance changes, so it always
        // moves focus with the current manager.
        var existing = composer.rememberedValue()
        if (composer.changedInstance(valueSource) || existing === Composer.Empty) {
            existing = FocusMoveAction(1, valueSource)
            composer.updateRememberedValue(existing)
        }
        val keyboardActions = KeyboardActions(onNext = existing as KeyboardActionScope.() -> Unit)

        // The change handler is rebuilt only when onValueChange changes. It wraps that callback in
        // StateLambda kind 0, so typing both updates the value and opens or closes the
        // suggestions.
        var existing2 = composer.rememberedValue()
        if (composer.changed(onValueChange) || existing2 === Composer.Empty) {
            existing2 = StateLambda(0, textState, onValueChange as (Any?) -> Unit)
            composer.updateRememberedValue(existing2)
        }

        // Street text field
        FormTextFieldKt.FormTextField(
            label,
            existing2 as (String) -> Unit,
            menuAnchor,
            null,
            null,
            placeholder,
            rememberComposableLambda(-720476112, TrailingIconContent(onValueChange, textState), composer),
            null,
            error,
            keyboardOptions,
            keyboardActions,
            enabled,
            false,
            null,
            null,
            0L,
            composer,
            806879232,
            0,
            61592
        )

        // The dismiss action is remembered once, with no inputs, and built from the textState seen
        // on first composition.
        var dropdownState = composer.rememberedValue()
        if (dropdownState === Composer.Empty) {
            dropdownState = ActionButtonContent(0, textState)
            composer.updateRememberedValue(dropdownState)
        }
        val action = dropdownState as () -> Unit
        val containerColor = BasicColors.dropdownBackground
        // The menu body receives the match list, the selection callback, the focus manager and
        // both shared states.
        val menuContent = rememberComposableLambda(
            485620672,
            MatchesDropdownContent(matchList, onMatchSelected, valueSource, selectedState, textState),
            composer
        )
        // Suggestions menu below the field
        boxScope.ExposedDropdownMenu(
            readOnly,
            action,
            null,
            null,
            false,
            null,
            containerColor,
            0.0f,
            0.0f,
            menuContent,
            composer,
            1572912,
            6 or ((flags shl 3) and 0x70)
        )
    }
}
