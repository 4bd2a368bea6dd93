/*
 * Defines the sealed set of app destinations. Each one has a name, a navigation group, an optional
 * title and at most one parameter, which travels JSON-encoded under the query key param. The route
 * pattern and argument list feed graph registration, and buildRoute produces the concrete string
 * that must fit that pattern.
 */
package app.nav.routes

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.navigation2.RouteParamNavType
import app.util.JsonSerialization
import com.belmenix.app.nav.params.RouteParam

sealed class NavRoute<P : RouteParam>(
    toggleSource: BetToggleSource,
    val navGroup: NavGroup,
    titleRes: Int? = null,
    paramNavType: RouteParamNavType<P>? = null,
    val keepState: Boolean = false,
) {
    val routeName: BetToggleSource = toggleSource
    val kind: NavGroup get() = navGroup
    val label: Int? = titleRes
    val paramType: RouteParamNavType<P>? = paramNavType

    val route: String = when {
        // With a parameter type, the pattern gains an optional query argument named param; without
        // one, the bare name is the whole route.
        paramType != null -> "$routeName?param={param}"
        else -> routeName.value
    }

    val arguments: List<NamedNavArgument> = when {
        paramType != null -> listOf(
            navArgument("param") {
                type = paramType
                // Whether the argument may be null comes from the parameter type itself, so a
                // route opened with no param only matches when that type allows null.
                nullable = paramType.isNullableAllowed
            },
        )
        else -> emptyList()
    }

    /**
     * A null param gives the bare name, while a non-null param on a route with no parameter type
     * throws IllegalArgumentException.
     */
    fun buildRoute(param: P?): String {
        val routeParam = if (param != null) {
            val type = paramType
                ?: throw IllegalArgumentException("Nav route has no parameter type, but a non-null parameter was given")
            "?param=" + Uri.encode(
                with(JsonSerialization) { param.encodeToString(
                    type.serializer,
                ) }
            )
        } else {
            ""
        }
        return "$routeName$routeParam"
    }
}
