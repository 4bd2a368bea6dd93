@file:JvmName("NavigationBarLayerKt")

package app.compose.widgets2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.util.MultipliedCornerSize
import app.util.MutableDpStateImpl as MutableDpState
import app.compose.widgets2.LayerToggleButtonData as NavigationBarLayerButtonData
import kotlin.math.abs

/**
 * Bottom app bar height.
 */
val bottomBarHeight: Dp = 72.dp

/**
 * Shadow elevation of the bar; also the base content padding.
 */
val contentPadding: Dp = 8.dp

/**
 * Padding and spacing of the layer content.
 */
val contentPaddingSmall: Dp = contentPadding

/**
 * Width reserved for the layer toggle button.
 */
val layerSize: Dp = 64.dp

/**
 * Toggle button surface whose start corners are scaled by [cornerScale].
 */
@Composable
fun ToggleButtonSurface(
    containerColor: Color,
    contentColor: Color,
    cornerScale: Float,
    alpha: Float,
    icon: @Composable () -> Unit,
    iconColors: IconButtonColors,
    onClick: () -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier
) {
    val baseShape = MaterialTheme.shapes.small
    var topStart = baseShape.topStart
    // A scale of 0 uses ZeroCornerSize directly and a scale of 1 keeps the theme corner unchanged;
    // only other values are wrapped in a scaled size.
    if (cornerScale == 0f) {
        topStart = ZeroCornerSize
    } else if (cornerScale != 1f) {
        topStart = MultipliedCornerSize(topStart, cornerScale)
    }
    var bottomStart = baseShape.bottomStart
    if (cornerScale == 0f) {
        bottomStart = ZeroCornerSize
    } else if (cornerScale != 1f) {
        bottomStart = MultipliedCornerSize(bottomStart, cornerScale)
    }
    // End corners are square because the button sits against the end edge of the bar.
    val shape = baseShape.copy(
        topStart = topStart,
        topEnd = ZeroCornerSize,
        bottomEnd = ZeroCornerSize,
        bottomStart = bottomStart
    )
    Surface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
        contentColor = contentColor
    ) {
        // Insets are padded inside the surface so its color extends under them, and alpha fades
        // only the icon, never the surface.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .windowInsetsPadding(windowInsets)
                .alpha(alpha),
            colors = iconColors,
            content = icon
        )
    }
}

/**
 * Navigation bar layers.
 *
 * @param topLayerState Top layer.
 * @param bottomLayerState Bottom layer.
 * @param activeLayer Active layer.
 * @param onLayerToggleButtonClick Called when the layer toggle button is clicked.
 * @param expanded Whether the inactive layer is offered through the toggle button.
 * @param windowInsets Insets applied to the bar.
 */
@Composable
fun NavigationBarLayers(
    topLayerState: NavigationBarLayerState,
    bottomLayerState: NavigationBarLayerState,
    activeLayer: NavigationBarPlacement,
    onLayerToggleButtonClick: () -> Unit,
    expanded: Boolean,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets
) {
    // When not expanded the top layer is always shown and no toggle button is offered.
    val (primaryLayer, secondaryLayer) = if (expanded) {
        when (activeLayer) {
            NavigationBarPlacement.Top -> topLayerState to bottomLayerState
            NavigationBarPlacement.Bottom -> bottomLayerState to topLayerState
        }
    } else {
        topLayerState to null
    }
    // The bar takes the colors of the layer being shown, not of the one offered by the toggle.
    Surface(
        modifier = Modifier,
        color = primaryLayer.containerColor,
        contentColor = primaryLayer.contentColor,
        tonalElevation = NavigationBarDefaults.Elevation,
        shadowElevation = contentPadding
    ) {
        NavigationBarLayerToggle(
            toggleButton = secondaryLayer?.let { layer ->
                NavigationBarLayerButtonData(
                    layer.containerColor,
                    layer.contentColor,
                    layer.toggleButtonIcon,
                    layer.toggleButtonIconColors,
                    onLayerToggleButtonClick
                )
            },
            windowInsets = windowInsets,
            modifier = Modifier,
            content = primaryLayer.content
        )
    }
}

/**
 * Navigation bar toggler.
 *
 * @param toggleButton Toggle button data, or null when no toggle button is shown.
 * @param windowInsets Insets of the bar.
 * @param modifier Modifier of the container.
 * @param content Layer content.
 */
@Composable
fun NavigationBarLayerToggle(
    toggleButton: NavigationBarLayerButtonData?,
    windowInsets: WindowInsets,
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Vertical insets are applied once here; the content row receives only the horizontal sides.
    Box(
        modifier = modifier.windowInsetsPadding(windowInsets.only(WindowInsetsSides.Vertical))
    ) {
        // Created once per composition and kept across recompositions, so the animation state
        // survives layer changes.
        val animatable = remember {
            Animatable(ToggleAnimationState.Initial, ToggleAnimationState.VectorConverter)
        }
        val button = if (toggleButton != null) {
            val coroutineScope = rememberCoroutineScope()
            // Keyed on its inputs, so a new callback is built only when the button data, scope or
            // animatable changes. clickToggleButton runs the swipe, the caller's click between the
            // swipe and the fade-in, and returns the state to Initial afterwards.
            val onClick: () -> Unit = remember(toggleButton, coroutineScope, animatable) {
                ClickToggleButtonReference(coroutineScope, animatable, toggleButton)
            }
            // Replaces the caller's click with the wrapper so every click also runs the
            // animation.
            toggleButton.copy(onClick = onClick)
        } else {
            null
        }
        NavigationBarLayerContent(
            toggleButton = button,
            state = animatable.value,
            windowInsets = windowInsets.only(WindowInsetsSides.Horizontal),
            modifier = Modifier
                .fillMaxWidth()
                .height(bottomBarHeight),
            content = content
        )
    }
}

/**
 * Layer toggle content.
 *
 * @param toggleButton Toggle button data, or null when no toggle button is shown.
 * @param state Toggle animation state.
 * @param windowInsets Insets of the content row.
 * @param modifier Modifier of the container.
 * @param content Layer content.
 */
@Composable
fun NavigationBarLayerContent(
    toggleButton: NavigationBarLayerButtonData?,
    state: ToggleAnimationState,
    windowInsets: WindowInsets,
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Layer content fades in with FadeIn progress and stays opaque in every other state.
    val alpha = when (state) {
        is ToggleAnimationState.Idle, is ToggleAnimationState.Swipe -> 1f
        is ToggleAnimationState.FadeIn -> state.progress
    }
    // NaN marks a bar width that has not been measured yet.
    var barWidth by remember { MutableDpState(mutableFloatStateOf(Float.NaN)) }
    val density = LocalDensity.current
    Box(
        modifier = modifier
            .alpha(alpha)
            .onSizeChanged { barWidth = with(density) { it.width.toDp() } }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(windowInsets)
                .padding(start = contentPaddingSmall)
                .selectableGroup()
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(contentPaddingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
            if (toggleButton != null) {
                // Keeps the layer content clear of the toggle button drawn above it.
                Spacer(modifier = Modifier.width(layerSize + 4.dp))
            }
        }
        if (toggleButton != null) {
            AnimatedToggleLayer(
                barWidth = barWidth,
                toggleButton = toggleButton,
                state = state,
                windowInsets = windowInsets.only(WindowInsetsSides.Vertical + WindowInsetsSides.End),
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}

/**
 * Layer toggle button that grows to the bar width while swiping.
 *
 * @param barWidth Measured width of the bar.
 * @param toggleButton Toggle button data.
 * @param state Toggle animation state.
 * @param windowInsets Insets of the toggle button.
 * @param modifier Modifier of the toggle button.
 */
@Composable
fun AnimatedToggleLayer(
    barWidth: Dp,
    toggleButton: NavigationBarLayerButtonData,
    state: ToggleAnimationState,
    windowInsets: WindowInsets,
    modifier: Modifier
) {
    var toggleWidth by remember { MutableDpState(mutableFloatStateOf(Float.NaN)) }
    val density = LocalDensity.current
    // The width is measured only outside a swipe, so the growing width never overwrites the
    // resting width the swipe starts from.
    val sizeModifier = if (state !is ToggleAnimationState.Swipe) {
        // Remembers the resting width to grow from.
        Modifier.onSizeChanged { toggleWidth = with(density) { it.width.toDp() } }
    } else if (!toggleWidth.value.isNaN() && !barWidth.value.isNaN()) {
        // Interpolates from the resting width to the full bar width. With barWidth 400dp,
        // toggleWidth 64dp and progress 0.5 this gives (400 - 64) * 0.5 + 64 = 232dp; progress 0
        // keeps 64dp and progress 1 reaches 400dp.
        Modifier.width((barWidth - toggleWidth) * state.progress + toggleWidth)
    } else {
        // Until both widths have been measured they are still NaN, so no width is forced and the
        // button keeps its natural size.
        Modifier
    }
    // During a swipe, abs(progress - 1) drops from 1 to 0 as progress goes from 0 to 1, so the
    // start corners flatten as the button fills the bar.
    val cornerScale = when (state) {
        is ToggleAnimationState.Idle -> 1f
        is ToggleAnimationState.Swipe -> FastOutSlowInEasing.transform(abs(state.progress - 1f))
        is ToggleAnimationState.FadeIn -> 1f
    }
    // The icon fades out as the swipe completes, using the same 1-to-0 ramp without easing.
    val alpha = when (state) {
        is ToggleAnimationState.Idle -> 1f
        is ToggleAnimationState.Swipe -> abs(state.progress - 1f)
        is ToggleAnimationState.FadeIn -> 1f
    }
    // Clicks are ignored while swiping and early in the fade-in.
    val onClick: () -> Unit = when (state) {
        is ToggleAnimationState.Idle -> toggleButton.onClick
        is ToggleAnimationState.Swipe -> remember { {} }
        is ToggleAnimationState.FadeIn -> if (state.progress < 0.25f) {
            // A remembered no-op keeps the same lambda instance across recompositions while clicks
            // are blocked.
            remember { {} }
        } else {
            toggleButton.onClick
        }
    }
    ToggleButtonSurface(
        containerColor = toggleButton.containerColor,
        contentColor = toggleButton.contentColor,
        cornerScale = cornerScale,
        alpha = alpha,
        icon = toggleButton.icon,
        iconColors = toggleButton.iconColors,
        onClick = onClick,
        windowInsets = windowInsets,
        modifier = modifier.then(sizeModifier)
    )
}
