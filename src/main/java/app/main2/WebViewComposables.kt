/*
 * Holds one shared composable lambda, passed as content by WebViewTopBar.Title.
 */
package app.main2

import androidx.compose.runtime.internal.ComposableLambda

object WebViewComposables {
    @JvmField
    val composableLambda: ComposableLambda = n1.h_2(
        false,
        -1248805898,
        ai.z0_2(3)
    )
}
