/*
 * Holds one shared composable lambda wrapping PasswordFieldContent(1), created when the object is
 * first accessed.
 */
package app.bets.list

import app.debug.PasswordFieldContent
import androidx.compose.runtime.internal.ComposableLambda

object BetsOverviewSingleton {
    public val content: ComposableLambda = n1.h_2(false, -465560798, PasswordFieldContent(1))
}
