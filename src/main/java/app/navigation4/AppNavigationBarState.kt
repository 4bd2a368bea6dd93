/*
 * Holds what the navigation bar draws from: a visibility flag, the sportsbook and casino
 * destination lists, and the route currently shown.
 */
package app.navigation4

import app.nav.routes.NavRoute
import kotlinx.collections.immutable.ImmutableList

data class AppNavigationBarState(
    val visible: Boolean,
    val sportsbookItems: ImmutableList<TopLevelDestination<*>>,
    val casinoItems: ImmutableList<TopLevelDestination<*>>,
    val currentItem: NavRoute<*>?,
)
