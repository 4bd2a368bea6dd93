/*
 * Implements one Function1 whose behaviour is picked by tag, casting target to the type each
 * branch needs. Tag 0 sends a MoreErrorInfoTextClick event built from a URL, tag 1 passes an
 * entry's indexed state value and mapped event to a two-argument callback, and other tags apply a
 * scroll delta to a model.
 */
package app.quickbet.ui

import app.eventlist.BetSlipEvent
import okhttp3.HttpUrl
import entries.ItemEntry
import entries.StableList
import scrolling.UserCredentialsModel
import state.IndexedState
import state.MutableIntState

class TaggedFunction1(val tag: Int, val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (tag) {
        0 -> {
            (target as Function1<BetSlipEvent, Unit>).invoke(
                BetSlipEvent.MoreErrorInfoTextClick(arg as HttpUrl)
            )
            Unit
        }

        1 -> {
            val entry = arg as ItemEntry
            (target as Function2<Any?, Any?, Unit>).invoke(
                (entry.state as IndexedState).getValue(), StableList.shared.mapper(entry.event)
            )
            Unit
        }

        else -> {
            // Applies a scroll delta: clamps the new position, stores its whole part and keeps
            // the fractional remainder for the next call.
            val model = target as UserCredentialsModel
            val delta = arg as Float
            val valueState = model.valueState as MutableIntState
            val absolute = valueState.intValue + delta + model.accumulator
            val clamped = absolute.coerceIn(0f, (model.maxValueState as MutableIntState).intValue.toFloat())
            val changed = absolute != clamped
            val consumed = clamped - valueState.intValue
            val rounded = Math.round(consumed)
            valueState.intValue = valueState.intValue + rounded
            model.accumulator = consumed - rounded
            // Returns the consumed amount only when clamping happened: with value 5, max 10,
            // accumulator 0 and delta 7.3, it stores 10 and returns 5.
            if (changed) consumed else delta
        }
    }
}
