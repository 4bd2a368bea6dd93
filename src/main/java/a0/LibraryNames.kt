// Obfuscated names of foundation's gesture functions in package a0.
@file:Suppress("ClassName")

package a0

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

/** ScrollExtensionsKt: b = animateScrollBy(state, value). */
object w1_2 { @JvmStatic suspend fun b(state: ScrollableState, value: Float): Float = state.animateScrollBy(value) }
