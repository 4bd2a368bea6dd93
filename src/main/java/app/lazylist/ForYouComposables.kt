/*
 * Holds two composable lambdas, each built once by h_2 with its own fixed key.
 */
package app.lazylist

import n1.h_2
import androidx.compose.runtime.internal.ComposableLambda

public object ForYouComposables {
    public val headerLambda: ComposableLambda = h_2(false, -1437057429, ForYouStatePlaceholder)
    public val bannerLambda: ComposableLambda = h_2(false, 233508809, SpacerListItem())
}
