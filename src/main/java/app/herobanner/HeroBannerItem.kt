/*
 * Renders one page of the banner row. The page ordinal from the lazy list is mapped to an element
 * index and the element is looked up. The element is then sized and padded according to the
 * centred flag and mode, and drawn as an EventBanner whose click reports the element. Ordinals
 * that map outside the element list draw nothing.
 */
package app.herobanner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.insets.placeholderModifier
import com.belmenix.app.entities.domain.BetSelectData

class HeroBannerItem(
    private val indexMapper: (Int) -> Int,
    private val data: HeroBannerData,
    private val centered: Boolean,
    private val itemWidth: Dp,
    private val mode: Int,
    private val startPadding: Dp,
    private val endPadding: Dp,
    private val layout: WindowInsets,
    private val enabled: Boolean,
    private val onBannerClick: (HeroBannerElementData) -> Unit,
    private val onElementClick: (BetSelectData) -> Unit,
) {

    @Composable
    operator fun invoke(
        pageScope: LazyItemScope,
        pageOrdinal: Int,
    ) {
        val mappedPagebis = indexMapper(pageOrdinal)
        val mappedPage = data.bannerElements.getOrNull(mappedPagebis)
        if (mappedPage != null) {
            // Centred items take their width from the element's aspect ratio times the
            // package-level itemWidth value, not the constructor parameter of the same name;
            // otherwise they fill 88% of the given width.
            val itemFillRatio = if (centered) {
                (aspectRatio(mappedPage) * app.herobanner.itemWidth).dp
            } else {
                itemWidth * 0.88f
            }

            // Example for mode 1 when not centred: itemWidth 300dp gives a 264dp item and 18dp of
            // padding; a negative result is clamped to zero. Other modes give the first element
            // startPadding and every later one endPadding.
            val startPadding =
                when (mode) {
                    // Centre the item inside the available width
                    1 -> ((itemWidth - itemFillRatio) / 2).coerceAtLeast(0.dp)

                    else -> if (mappedPagebis == 0) startPadding
                    else endPadding
                }

            val placementModifier =
                if (centered) {
                    // padding(startPadding) here applies to all four sides, and height constraints
                    // are tried before width ones.
                    Modifier.padding(startPadding)
                        .aspectRatio(aspectRatio(mappedPage), matchHeightConstraintsFirst = true)
                        .clip(RoundedCornerShape(4))
                } else {
                    Modifier.padding(start = startPadding).width(itemFillRatio)
                        .aspectRatio(aspectRatio(mappedPage))
                        .clip(RoundedCornerShape(4))
                }

            val compositeModifier =
                placementModifier.windowInsetsPadding(
                    placeholderModifier(
                        layout, mappedPagebis, data.bannerElements
                    )
                )

            // Keyed on the callback and element, so the click lambda is rebuilt only when either
            // changes.
            val onClick = remember(onBannerClick, mappedPage) {
                { onBannerClick(mappedPage) }
            }

            // enabled both gates clicks and marks the banner as selected.
            EventBanner(
                bannerItem = mappedPage,
                onBetSelect = onElementClick,
                modifier = compositeModifier.clickable(enabled = enabled, onClick = onClick),
                isSelected = enabled,
            )
        }
    }
}
