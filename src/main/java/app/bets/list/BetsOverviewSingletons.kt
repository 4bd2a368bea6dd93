package app.bets.list

import app.debug.PasswordFieldContent

object BetsOverviewSingleton {
    /**
     * A single shared composable lambda, so every use sees the same instance.
     */
    public val content: n1.h_2 = n1.h_2(false, -465560798, PasswordFieldContent(1))
}
