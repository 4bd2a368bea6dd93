package app.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.analytics.AppIcons

/**
 * Chevron that points forward in the current layout direction.
 */
@Composable
fun AppIcons.Companion.chevronIcon(): AppIcons {
    // The when covers both directions, so in RTL layouts the left chevron is the forward one.
    return when (LocalLayoutDirection.current) {
        LayoutDirection.Ltr -> ChevronRight
        LayoutDirection.Rtl -> ChevronLeft
    }
}

/** The app's icon set, as the bet rows read it (AppIcons.current.navigationIcon). */
val AppIcons.Companion.current: AppIcons.Companion get() = this

/** The forward chevron a tappable row ends with. */
val AppIcons.Companion.navigationIcon: IconResource @Composable get() = chevronIcon().toIconResource()
