/*
 * Holds one shared composable lambda, created untracked with a fixed key around a
 * DropdownItemSourceHandler built with argument 0, so callers reuse the same instance.
 */
package addresssearch

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {

    // Composable Lambdas
    val `lambda#1`: ComposableLambda = composableLambdaInstance(
        key = -1688596146,
        tracked = false,
        block = DropdownItemSourceHandler(0)
    )
}
