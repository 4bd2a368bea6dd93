/*
 * Draws a horizontally scrolling strip of footer images, with an optional leading title, arrow
 * overlays at either edge that scroll by a fixed step, and an optional divider below. The list
 * state starts from initialScrollPosition, and positions it reports go out through onItemClick as
 * UpdateFooterScrollPositionEvent tagged with scrollKey. The same callback also receives each
 * image's link event. FooterButton loads each image with Coil and hides it under a
 * background-coloured overlay until the load succeeds, unless the URL is already in the memory
 * cache.
 */
@file:JvmName("FooterImageListKt")

package app.settings.sections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsEndWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsStartWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.viewmodels.HomeViewModel
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.memory.MemoryCache
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.analytics.BasicColors.White as ColorAppBackground
import app.analytics.ThemeColors.themeColor01 as ColorArrowIcon
import app.analytics.ThemeColors.divider as ColorDivider
import app.analytics.AppIcons as IconName
import app.icons.toIconResource as toIconData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import ui.icon.AppIcon as IWIcon
import app.scrollstate.rememberPersistedLazyListState as rememberScrollPositionListState
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.events.ViewEvent
import app.events.UpdateFooterScrollPositionEvent
import app.ui.util.iconSizeFor as scaledIconSize

@Composable
fun FooterImageList(
    itemsList: ImmutableList<HomeViewModel.FooterImage>,
    scrollKey: String,
    initialScrollPosition: ScrollPosition,
    windowInsets: WindowInsets,
    modifier: Modifier,
    title: String? = null,
    onItemClick: (ViewEvent) -> Any? = {},
    isClickable: Boolean = true,
    showDivider: Boolean = true,
) {
    // Position reports and image clicks share the one onItemClick callback; the scrollKey wrapper
    // is what separates scroll updates from click events.
    val listState = rememberScrollPositionListState(initialScrollPosition) { position ->
        onItemClick(UpdateFooterScrollPositionEvent(scrollKey, position))
    }

    // The arrow handlers need this scope because scrollBy suspends and cannot run directly inside
    // a click lambda.
    val scope = rememberCoroutineScope()

    Box(modifier = modifier) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal)),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading spacer is always item index 0, and the left-arrow check relies on that.
            item { Spacer(Modifier.windowInsetsStartWidth(windowInsets)) }

            if (title != null) {
                item { Text(text = title) }
            }

            // For example, 300x100 gives 3f. A zero height gives Infinity or NaN, and a zero width
            // gives 0f, so both fall back to 1f.
            items(itemsList) { image ->
                // Falls back to a square when the image size gives no usable ratio
                val ratio = image.width.toFloat() / image.height
                val imageModifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(if (!ratio.isFinite() || ratio == 0f) 1f else ratio)
                // The link is non-null whenever the button is enabled, and a disabled clickable
                // never calls its lambda, so the !! only runs when a link exists.
                FooterButton(
                    isEnabled = isClickable && image.linkClicked != null,
                    action = { onItemClick(image.linkClicked!!) },
                    text = image.imageUrl,
                    modifier = imageModifier,
                )
            }

            // The trailing spacer is always the last index, itemCount - 1, and the right-arrow
            // check compares against it.
            item { Spacer(Modifier.windowInsetsEndWidth(windowInsets)) }
        }

        // With no images there are no arrow overlays, only the spacers and any title.
        if (itemsList.isNotEmpty()) {
            // Leading and trailing spacers plus the optional title item
            val itemCount = itemsList.size + 2 + (if (title != null) 1 else 0)
            // derivedStateOf reads layoutInfo on every layout, but it only triggers recomposition
            // when the first or last visible index changes. With nothing laid out yet, the range
            // is 0..0.
            val visibleRange by remember {
                derivedStateOf {
                    val visibleItems = listState.layoutInfo.visibleItemsInfo
                    IntRange(visibleItems.firstOrNull()?.index ?: 0, visibleItems.lastOrNull()?.index ?: 0)
                }
            }
            // The step is converted at the current density, so at density 2.0 each tap scrolls 140
            // px.
            val scrollDistance = with(LocalDensity.current) { 70.dp.toPx() }

            // The left arrow shows once the leading spacer is no longer the first visible item,
            // meaning the list has moved off its start.
            if (visibleRange.first != 0) {
                // Background and clickable come before windowInsetsPadding. As a result, the
                // gradient and the tap area cover the inset region, and only the icon is pushed
                // inward.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .background(Brush.horizontalGradient(listOf(ColorAppBackground, Color.Transparent)))
                        .clickable { scope.launch { listState.scrollBy(-scrollDistance) } }
                        .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Start)),
                ) {
                    IWIcon(
                        size = scaledIconSize(28.sp),
                        icon = IconName.ArrowLeft.toIconData(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 8.dp),
                        tint = ColorArrowIcon,
                    )
                }
            }

            // Because an empty layout gives 0..0 and itemCount - 1 is at least 2 here, the right
            // arrow shows until the trailing spacer is the last visible item.
            if (visibleRange.last != itemCount - 1) {
                // This mirrors the left overlay: the gradient fades to the background towards the
                // end edge, and a tap scrolls forward by the same step.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .background(Brush.horizontalGradient(listOf(Color.Transparent, ColorAppBackground)))
                        .clickable { scope.launch { listState.scrollBy(scrollDistance) } }
                        .windowInsetsPadding(windowInsets.only(WindowInsetsSides.End)),
                ) {
                    IWIcon(
                        size = scaledIconSize(28.sp),
                        icon = IconName.ArrowRight.toIconData(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(end = 7.dp),
                        tint = ColorArrowIcon,
                    )
                }
            }
        }
    }

    // The divider is emitted after the Box rather than inside it, so where it lands depends on the
    // caller's layout.
    if (showDivider) {
        HorizontalDivider(thickness = 1.dp, color = ColorDivider)
    }
}

@Composable
internal fun FooterButton(
    isEnabled: Boolean,
    action: () -> Unit,
    text: String,
    modifier: Modifier,
) {
    // A null memory cache counts as not cached, so the overlay shows until the load succeeds.
    val memoryCache = SingletonImageLoader.get(LocalContext.current).memoryCache
    // The lookup uses the raw URL string as the cache key.
    val isCached = memoryCache?.get(MemoryCache.Key(text)) != null
    // Keying remember on text resets the flag for a new URL. Only onSuccess clears it, so a failed
    // load keeps the overlay in place and clicks stay disabled.
    var isLoading by remember(text) { mutableStateOf(!isCached) }

    Box(modifier = modifier) {
        // Clicks stay off while loading. FillHeight scales the image to the box height, and that
        // height comes from the aspectRatio set by the caller.
        AsyncImage(
            model = text,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable(enabled = isEnabled && !isLoading, onClick = action),
            onSuccess = { isLoading = false },
            contentScale = ContentScale.FillHeight,
        )
        // The overlay fades out once onSuccess sets isLoading to false.
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorAppBackground),
            )
        }
    }
}
