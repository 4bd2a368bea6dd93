/*
 * Adapts a NavigationEvent callback to the command router, passing each event to host.dispatch
 * with the fixed AccountViewModel target.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.AccountViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class CommandHandler4(
    private val host: CommandRouter,
    private val target: AccountViewModel,
) : Function1<NavigationEvent, Unit> {
    override fun invoke(command: NavigationEvent) {
        return host.dispatch(command, target)
    }
}
