/*
 * Provides the composables for an event section's header label and footer arrow, plus
 * LaunchedOnChange, which the arrow uses to react only to real changes of expanded. ExpandArrow
 * seeds a remembered rotator from the first expanded value. Each later change of expanded runs
 * FooterDelayEffect, which turns the rotator 180 degrees clockwise. The icon reads the rotator's
 * current angle. EventTypeLabel picks its text colour from the event type.
 */
package app.foryou2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import rotator.Rotator
import rotator.RotatorImpl
import com.belmenix.app.entities.domain.foryou.EventType
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.ui.unit.dp
import app.analytics.ThemeColors
import app.ui.theme.DimensionsProvider.LocalDimensions
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

@Composable
internal fun ExpandArrow(  expanded: Boolean, insets: WindowInsets,
                          modifier: Modifier) {

    val paddedModifier = modifier
        .padding(LocalDimensions.current.contentPadding)
        .windowInsetsPadding(insets)

    Box(
        modifier = paddedModifier,
        contentAlignment = Alignment.Center
    ) {
        // Remembered without a key, so the starting angle comes only from the first expanded
        // value: true gives 180, false gives 0. Later toggles rotate from the current angle and do
        // not reseed it.
        val rotator: Rotator = remember { RotatorImpl(initial = if(expanded) 180f else 0f) }

        // The first launch does nothing, so the arrow keeps its seeded angle on entry. Each later
        // toggle of expanded runs a half turn.
        LaunchedOnChange(expanded){
            FooterDelayEffect(rotator)
        }

        Icon(
            Icons.Filled.KeyboardArrowDown,
            null,
            Modifier.size(24.dp).rotate(rotator.currentAngle)
        )
    }
}

@Composable
fun EventTypeLabel(eventType: EventType, title: String, insets: WindowInsets, modifier: Modifier){
    Box(
        modifier = modifier.padding(LocalDimensions.current.contentPadding)
            .windowInsetsPadding(insets),
        contentAlignment = Alignment.CenterStart
    ) {

        // PreMatch keeps the surrounding content colour and Live uses the theme primary. Because
        // the when is an expression, it must cover every EventType, so a new value needs a branch
        // here.
        val labelColor = when(eventType){
            EventType.PreMatch -> LocalContentColor.current
            EventType.Live -> ThemeColors.primary
        }
        CompositionLocalProvider(LocalContentColor provides labelColor) {
            Text(text = title)
        }

    }
}


// Runs the block whenever the key changes, but not on the first composition
@Composable
fun LaunchedOnChange(key: Boolean?, block: suspend CoroutineScope.() -> Unit) {
    val latestFunction = rememberUpdatedState(block)
    // Remembered so the flag outlives recompositions. Only the first effect run clears it.
    val firstEmission = remember { AtomicBoolean(true) }
    LaunchedEffect(key1 = key){
        OnChangedEffect(firstEmission, latestFunction, this)

    }
}
