/*
 * Fills the area from an anchor down to the parent's bottom across the full parent width,
 * stretching both dimensions. A live event with a score starts the item under refs; otherwise it
 * starts at the parent's top.
 */
package app.herobanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BannerSpreadConstraints(
    private val data: HeroBannerElementData,
    private val refs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        val topAnchor = if (data.isLive && data.liveScore != null) refs.bottom else parent.top
        top.linkTo(topAnchor)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
