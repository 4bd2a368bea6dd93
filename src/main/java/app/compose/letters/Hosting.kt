@file:JvmName("Hosting")

package app.compose.letters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs composable content from a compiled-form invoke(composer, changed) on the composer it was handed, as a
 * restartable composable lambda: `if (composer.B(...)) composer.host { ... } else composer.w()`.
 */
fun Composer.host(content: @Composable () -> Unit) {
    (content as ComposableLambda).invoke(this, 0)
}
