/*
 * Binds a back stack entry, screen host and command router so that each block passed in is run
 * through runEntryBlock with them.
 */
package app.main

import androidx.navigation.NavBackStackEntry
import app.host.ScreenHost

internal class ViewModelBlockInvoker(
    private val entry: NavBackStackEntry,
    private val host: ScreenHost,
    private val commandHandler: CommandRouter,
) : Function1<Function1<Any?, Unit>, Unit> {
    override fun invoke(block: Function1<Any?, Unit>) {
        runEntryBlock(entry, host, commandHandler, block)
    }
}
