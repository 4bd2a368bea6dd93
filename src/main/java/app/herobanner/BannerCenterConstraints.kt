/*
 * Pins an item to the parent's top and centres it horizontally between the parent's start and end;
 * INSTANCE is one shared stateless copy.
 */
package app.herobanner

import androidx.constraintlayout.compose.ConstrainScope

internal class BannerCenterConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    companion object {
        val INSTANCE = BannerCenterConstraints()
    }
}
