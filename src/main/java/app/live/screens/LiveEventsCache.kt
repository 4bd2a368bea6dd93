/*
 * Holds one shared h_2 wrapper around SecondaryGroupContent, built when first accessed.
 */
package app.live.screens

import n1.h_2
import androidx.compose.runtime.internal.ComposableLambda

object LiveEventsCache {
    @JvmField
    val liveEventsLambda = h_2(false, 164666113, SecondaryGroupContent())
}
