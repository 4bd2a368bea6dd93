/*
 * Adapts a NavigationEvent callback to the command router, passing each event to host.dispatch
 * with the fixed SportsViewModel target.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.SportsViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class CommandHandler2(
    private val host: CommandRouter,
    private val target: SportsViewModel,
) : Function1<NavigationEvent, Unit> {
    override fun invoke(command: NavigationEvent) {
        return host.dispatch(command, target)
    }
}
