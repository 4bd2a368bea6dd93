package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.navigation3.NavAction
import app.navigation3.NavActionListener
import kotlinx.coroutines.flow.Flow

/** Hands each navigation a destination's view model emits to the listener, while the destination is shown. */
@Composable
fun HandleCommands(commands: Flow<NavAction>, listener: NavActionListener) {
    LaunchedEffect(commands, listener) {
        commands.collect { listener.onNavigate(it) }
    }
}
