/*
 * Runs one of four callbacks on the captured value, chosen by flavor. Flavor 0 runs a no-argument
 * action. Flavor 1 wraps arg in a TypeFilterSelected event for an account-statement handler.
 * Flavor 2 builds an a2_2 from the node's measured cache and appends it to the list passed as arg.
 * Any other flavor sends arg to the debug settings view model. Only flavor 2 returns a Boolean;
 * the rest return Unit.
 */
package app.foryou2

import a2.h1_2
import app.ui.accountstatement.AccountStatementEvent
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import com.belmenix.app.ui.activities.DebugSettingsActivity
import app.viewmodels.DebugSettingsViewModel
import e3.a2_2
import e3.g2_2
import e3.z1_2
import app.compose.letters.*

/**
 * Several single-argument callbacks sharing one class; [flavor] selects which one runs
 * on the [captured] value.
 */
class EventLambda(private val flavor: Int, private val captured: Any) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (flavor) {
        // Here arg is ignored. Unit is returned so the call fits the (Any?) -> Any? signature.
        0 -> {
            (captured as () -> Unit).invoke()
            Unit
        }
        // arg must be an AccountStatementTypeFilterId. Any other value, including null, fails the
        // cast with ClassCastException.
        1 -> {
            (captured as (AccountStatementEvent) -> Unit).invoke(
                AccountStatementEvent.TypeFilterSelected(arg as AccountStatementTypeFilterId)
            )
            Unit
        }
        2 -> {
            val node = captured as w0.t_2
            // The result goes into this list instead of being returned. The return value only says
            // whether anything was added.
            val sink = arg as MutableList<a2_2>
            val cache: w0.f_2 = node.c2()
            val style: g2_2 = g2_2.e(node.p, h1_2.i, 0L, null, null, null, 0L, null, 0, 0L, 16777214)
            val layoutDirection = cache.o
            val density = cache.i
            // A layout result can only be built once the cache has been measured.
            val body: a2_2? = if (layoutDirection != null && density != null) {
                val text = e3.c_2(cache.a)
                // Both fields must also be non-null. Otherwise nothing is built, even when
                // direction and density are present.
                if (cache.j != null && cache.n != null) {
                    val constraints: Long = cache.p and 0x1fffffffcL.inv()
                    a2_2(
                        z1_2(text, style, emptyList(), cache.f, cache.e, cache.d, density, layoutDirection, cache.c, constraints),
                        e3.n_2(e3.q_2(text, style, emptyList(), density, cache.c), constraints, cache.f, cache.d),
                        cache.l,
                    )
                } else null
            } else null
            // True only when a result was appended to sink. An unmeasured or incomplete cache
            // gives false.
            var holds: Boolean = false
            if (body != null) {
                sink.add(body)
                holds = true
            }
            holds
        }
        else -> {
            // Every flavor other than 0, 1 and 2 ends up here, so arg must be a
            // DebugSettingsViewModel.Event.
            val event: DebugSettingsViewModel.Event = arg as DebugSettingsViewModel.Event
            val activity: DebugSettingsActivity = captured as DebugSettingsActivity

            activity.viewModel.value.handleEvent(event)

            Unit
        }
    }
}
