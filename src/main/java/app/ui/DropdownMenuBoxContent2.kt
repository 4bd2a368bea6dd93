/*
 * Runs inside an ExposedDropdownMenuBoxScope and draws an OutlinedField whose text is
 * valueMapper(value), then calls l_2.a with the items in content. Both calls receive
 * expandedState. The field gets it through ToggleOrEvent. The l_2.a call gets it through
 * MultiAction and through expandedState.value, which is read once per call and passed as its first
 * argument. DropdownMenuContent gets the same mapper plus onValueChange, so the field text and the
 * items are mapped by one function.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList
import app.compose.content.l_2
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.MutableState
import app.analytics.BasicColors
import kotlin.Function3
import app.compose.letters.*
import androidx.compose.ui.Modifier

class DropdownMenuBoxContent2(
    private val valueMapper: (Any?) -> String,
    private val value: Any?,
    private val expandedState: MutableState<Boolean>,
    private val content: ImmutableList<*>,
    private val onValueChange: (Any?) -> Unit,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    override fun invoke(p1: ExposedDropdownMenuBoxScope, p2: Composer, p3: Int) {
        var dirty = p3
        if ((dirty and 6) == 0) {
            // When bits 1 to 2 of p3 are zero, bit 8 picks how p1 is tested: J when the bit is
            // clear, l when it is set. A true result adds 4 and a false one adds 2; for example,
            // p3 = 0 with J(p1) false gives dirty = 2.
            dirty = dirty or (if (if ((dirty and 8) == 0) p2.J(p1) else p2.l(p1)) 4 else 2)
        }
        // B's second argument is false only when dirty masked by 19 equals 18, as with p3 = 16 and
        // J(p1) false.
        if (p2.B((dirty and 1),(dirty and 19) != 18).not()) {
            p2.w()
        } else {
            val modifierCompanion = Modifier.a_2.b
            val anchorModifier = p1.e(modifierCompanion, "PrimaryNotEditable")
            val mapper = valueMapper
            val text = mapper(value)
            val showAlways = FocusVisibility.ShowAlways
            var onFieldValueChange = p2.g()
            val empty = Composer.Companion.a
            // IgnoreTextChange here and MultiAction below are built only when g() returns the
            // empty marker. Otherwise whatever g() returns is used, and it is not rebuilt when
            // expandedState is a different object.
            if (onFieldValueChange === empty) {
                onFieldValueChange = IgnoreTextChange
                p2.D(onFieldValueChange)
            }
            val expanded = expandedState
            OutlinedField(
                text,
                onFieldValueChange as (String) -> Unit,
                anchorModifier,
                null,
                n1.i_2.b(
                    -1545321618,
                    ToggleOrEvent(0, expanded),
                    p2),
                showAlways,
                null,
                null,
                null,
                true,
                true,
                null,
                null,
                p2,
                221232,
                6,
                6536
            )
            val menuModifier = y.n_2.b(
                p1.b(modifierCompanion, true),
                BasicColors.menuBackground,
                a2.h2_2.a
            )
            val isExpanded = expanded.value
            var onDismissRequest = p2.g()
            if (onDismissRequest === empty) {
                onDismissRequest = MultiAction(0, expanded)
                p2.D(onDismissRequest)
            }
            l_2.a(
                isExpanded,
                onDismissRequest as () -> Unit,
                menuModifier,
                0L,
                null,
                null,
                null,
                0L,
                0.0f,
                0.0f,
                n1.i_2.b(
                    1569352279,
                    DropdownMenuContent(content, onValueChange, mapper, expanded),
                    p2
                ),
                p2,
                48,
                2040
            )
        }
    }

}
