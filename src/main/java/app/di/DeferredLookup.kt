/*
 * Builds functions that run later: one resolves a QuickBetManager from a Koin scope, and the other
 * logs and closes a dialog.
 */
package app.di

import app.webcookie.AppLogger
import org.koin.core.scope.Scope
import app.quickbet.QuickBetManager
import androidx.compose.runtime.MutableState

/**
 * The scope lookup happens each time the returned function is called, not when it is created.
 */
internal fun deferredQuickBetManager(scope: Scope): () -> QuickBetManager = { scope.get() }

// Hides the dialog when it is dismissed
internal fun dismissRequest(showConfirmExitDialog: MutableState<Boolean>): () -> Unit = {
    AppLogger.log("Dismiss Request")
    showConfirmExitDialog.value = false
}
