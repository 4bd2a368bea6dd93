/*
 * Holds one shared, untracked composable lambda that draws SpacerItem. It is built once, when the
 * object is first used.
 */
package app.lazylist.items

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ItemLambdas {

    val spacerContent: ComposableLambda = composableLambdaInstance(
        -656510252,
        false,
        SpacerItem()
    )
}
