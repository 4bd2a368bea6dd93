/*
 * Describes one popBackStack step for navigateAndClearState: the target route plus the library's
 * inclusive and saveState flags.
 */
package app.nav.routes

data class NavPopData(
    val route: NavRoute<*>,
    val inclusive: Boolean = false,
    val saveState: Boolean = false,
)
