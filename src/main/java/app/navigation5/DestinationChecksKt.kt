/*
 * Tells whether a destination is the login or the register screen.
 */
package app.navigation5

internal fun Destination.isLoginOrRegister(): Boolean = this is Destination.Login || this is Destination.Register
