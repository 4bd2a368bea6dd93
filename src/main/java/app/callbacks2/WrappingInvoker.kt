/*
 * Runs one callback shape with two behaviours chosen by which, casting outer and the argument to
 * the types that branch expects.
 */
package app.callbacks2

import app.eventlist.BetClickEvent
import app.events.TopLeaguesComposeEvent
import app.events.ViewEvent
import app.progress.FloatProvider
import app.ranges.ZeroBasedFloatRange
import app.semantics.ConstraintSetBuilder
import app.semantics.ProgressSemantics
import app.semantics.SemanticsModifiers

// Shared body of two callbacks: 0 wraps a list event for the screen, otherwise sets the progress semantics
class WrappingInvoker(private val which: Int, private val outer: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (which) {
            0 -> {
                // p1 must be a BetClickEvent, or the cast throws when the callback runs.
                @Suppress("UNCHECKED_CAST")
                (outer as (ViewEvent) -> Unit).invoke(TopLeaguesComposeEvent(ListEvent.WrappedEventListEvent(p1 as BetClickEvent)))
            }
            else -> {
                val progress = outer as FloatProvider
                val cs = p1 as ConstraintSetBuilder
                // Progress is read twice, and only positive values set semantics: 0.0f leaves cs
                // untouched, while 0.4f passes 0.4f on.
                if (progress.invoke() > 0.0f) {
                    SemanticsModifiers.setProgressRange(cs, ProgressSemantics(progress.invoke(), ZeroBasedFloatRange(1f)))
                }
            }
        }
    }
}
