/*
 * Adapts a NavigationEvent callback to the command router, passing each event to host.dispatch
 * with the fixed TopLeaguesViewModel target.
 */
package app.main

import app.scrollstate.NavigationEvent
import app.viewmodels.TopLeaguesViewModel
import kotlin.Unit

internal class CommandHandler3(
    private val host: CommandRouter,
    private val target: TopLeaguesViewModel,
) : Function1<NavigationEvent, Unit> {
    override fun invoke(command: NavigationEvent) {
        return host.dispatch(command, target)
    }
}
