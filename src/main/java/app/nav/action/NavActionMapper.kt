/*
 * Contract for mapping a NavAction to a RouteNavigation; because it is a fun interface, a lambda
 * can implement it.
 */
package app.nav.action

import app.navigation3.NavAction.RouteNavigation

fun interface NavActionMapper {
    fun map(action: NavAction): RouteNavigation<*>
}
