/*
 * Holds one value, built from false, a fixed integer and SingletonLambda(2) when the object is
 * first used.
 */
package app.ui.inbox

import app.ui.lambdas.SingletonLambda

object TicketsDefaults {
    val defaultContent: n1.h_2 = n1.h_2(false, 2090172860, SingletonLambda(2))
}
