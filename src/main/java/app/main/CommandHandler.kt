/*
 * Adapts a NavigationEvent callback to the command router, passing each event to host.dispatch
 * with the fixed ProfileViewModel target.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.ProfileViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class CommandHandler(
    private val host: CommandRouter,
    private val target: ProfileViewModel,
) : Function1<NavigationEvent, Unit> {
    override fun invoke(command: NavigationEvent) {
        return host.dispatch(command, target)
    }
}
