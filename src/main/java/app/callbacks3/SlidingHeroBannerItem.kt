/*
 * Renders the "SlidingHeroBanner" row: a sectionSpacing-high spacer, then slidingHeroBanner with
 * heroBannerData, the stored scrollState.heroBanner position, three handlers and combined insets.
 * All three handlers wrap the same onClick. EventMapper(0) sends a HeroBannerElementData as
 * NavigateToBannerDetails, BetFilter(0) sends a BetSelectData as a wrapped BetBoxClick, and
 * ScrollPositionMapper(0) reports scrolling under "SCROLL_KEY_HERO_BANNER". Each handler is
 * fetched with composer.g() and rebuilt, then passed to composer.D(), only when
 * composer.J(callback) is true or the fetched value is Composer.Empty.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import app.ui.theme.AppDimens as Dimensions
import app.ui.theme.DimensionsProvider.LocalDimensions as localDimensions
import kotlin.Function3
import herobanner.slidingHeroBanner
import app.viewmodels.HomeViewModel
import layout.CombinedInsets
import androidx.compose.foundation.layout.WindowInsets
import layout.LimitedInsets
import layout.fillWidth
import layout.fixedHeight
import layout.horizontalSides
import layout.spacer
import app.session2.ElementModifier
import app.compose.letters.*

class SlidingHeroBannerItem(
    val vm: HomeViewModel.HomeViewState,
    val padding: WindowInsets,
    val insets: WindowInsets,
    val onClick: (Any?) -> Any?,
    val renderMode: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        val flags = changed as Int
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            val spacing = (composer.N(localDimensions) as Dimensions).sectionSpacing
            val base = ElementModifier
            spacer(composer, fixedHeight(base, spacing))
            val modifier = fillWidth(base, 1.0f)
            val heroBanner = vm.heroBannerData
            val position = vm.scrollState.heroBanner
            // Unlike ActionBannerItem, this sets the 0x20 bit on top of horizontalSides before
            // padding is limited.
            val sides = horizontalSides or 0x20
            val limitedInsets = LimitedInsets(sides, padding)
            val combinedInsets = CombinedInsets(limitedInsets, insets)
            val callback = onClick

            // Each handler is remembered and only rebuilt when the callback changes
            val bannerClickChanged = composer.J(callback)
            var bannerClick = composer.g()
            val empty = Composer.Empty
            // Composer.Empty marks a slot with nothing stored, so the first composition builds the
            // EventMapper even if J returns false.
            if (bannerClickChanged || bannerClick === empty) {
                bannerClick = EventMapper(0, callback)
                composer.D(bannerClick)
            }
            // This cast only checks that the stored value is a one-argument function.
            val bannerHandler = bannerClick as (Any?) -> Any?
            val viewEventChanged = composer.J(callback)
            var viewEvent = composer.g()
            if (viewEventChanged || viewEvent === empty) {
                // BetFilter with type 0 always treats callback as a function, never as a
                // collection, so the banner's bet clicks reach onClick as WrappedEventListEvent.
                viewEvent = BetFilter(0, callback)
                composer.D(viewEvent)
            }
            val viewEventHandler = viewEvent as (Any?) -> Any?
            val scrollChanged = composer.J(callback)
            var scroll = composer.g()
            if (scrollChanged || scroll === empty) {
                // The third handler follows the same rule, and every ScrollPosition it gets is
                // tagged with the hero banner key before reaching callback.
                scroll = ScrollPositionMapper(0, callback)
                composer.D(scroll)
            }
            slidingHeroBanner(
                heroBanner,
                position,
                bannerHandler,
                viewEventHandler,
                scroll as (Any?) -> Any?,
                combinedInsets,
                modifier,
                renderMode,
                composer,
                1572864
            )
        } else {
            composer.w()
        }
        return Unit
    }
}
