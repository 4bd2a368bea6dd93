package app.ui.slot

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import ui.centering.CenterItemColumnMeasurePolicy
import ui.centering.CenterVerticalModifier

/** The centre-item column's measure policy, under the name ContentSlot gives it (a null alignment is Start). */
internal fun SlotMeasurePolicy(alignment: Alignment.Horizontal?): MeasurePolicy = CenterItemColumnMeasurePolicy(alignment ?: Alignment.Start)

/** The centre-item column's scope, under the name ContentSlot gives it. */
internal typealias SlotScope = CenterVerticalModifier
