/*
 * Serves as a scroll position callback that must never run: any call throws an
 * IllegalStateException via error.
 */
package app.league.ui

import com.belmenix.app.ui.compose.common.ScrollPosition

internal class UnsupportedScrollPositionHandler : (ScrollPosition) -> Unit {
    override fun invoke(scrollPosition: ScrollPosition) {
        error("Should not be called")
    }
}
