/*
 * Holds one value, built once on first use from a composable lambda.
 */
package app.hotbet

import lambdas.ComposableLambdas

internal object HotBetDefaults {

    val hotBetState: n1.h_2 = n1.h_2(false, 289281565, ComposableLambdas(1))
}
