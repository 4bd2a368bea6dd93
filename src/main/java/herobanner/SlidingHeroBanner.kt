// The hero banner (app.herobanner.HeroBanner) in the compiled form the home list's banner item calls it by.
package herobanner

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import app.herobanner.HeroBanner
import app.herobanner.HeroBannerData
import com.belmenix.app.ui.compose.common.ScrollPosition

/** HeroBanner(bannerData, ..., userScrollAllowed) with its callbacks as the caller's untyped handlers. */
@Suppress("UNCHECKED_CAST")
fun slidingHeroBanner(
    bannerData: HeroBannerData,
    initialScrollPosition: ScrollPosition,
    onItemClick: (Any?) -> Any?,
    onBetSelect: (Any?) -> Any?,
    persistScrollPosition: (Any?) -> Any?,
    windowInsets: WindowInsets,
    modifier: Modifier,
    userScrollAllowed: Boolean,
    composer: Composer,
    changed: Int,
) = composer.host {
    HeroBanner(bannerData, initialScrollPosition, { onItemClick(it) }, { onBetSelect(it) }, { persistScrollPosition(it) }, windowInsets, modifier, userScrollAllowed)
}
