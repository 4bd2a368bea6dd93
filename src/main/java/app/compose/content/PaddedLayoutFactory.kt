/*
 * Animates a layout's horizontal position and width with the default spatial spring. It takes
 * config.start as an x offset and config.end as the width.
 */
package app.compose.content

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.compose.tokens.MotionKey

fun Modifier.paddedLayout(config: PaddingConfig): Modifier = composed {
    val animatedEnd = animateDpAsState(
        targetValue = config.end,
        animationSpec = MotionKey.DefaultSpatial.springSpec(),
    )
    val animatedStart = animateDpAsState(
        targetValue = config.start,
        animationSpec = MotionKey.DefaultSpatial.springSpec(),
    )
    val aligned = fillMaxWidth().wrapContentSize(Alignment.BottomStart)
    // The offset lambda reads the animated start during layout, so start changes move the content
    // without recomposing; it is keyed on the State object, which stays the same across
    // recompositions.
    val offsetProvider: Density.() -> IntOffset = remember(animatedStart) {
        { IntOffset(animatedStart.value.roundToPx(), 0) }
    }
    // Width reads animatedEnd.value during composition, so each animation frame recomposes this
    // modifier.
    aligned.offset(offsetProvider).width(animatedEnd.value)
}
