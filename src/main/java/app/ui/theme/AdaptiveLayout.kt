/*
 * Chooses spacing and text sizes from the screen width in dp and wraps content in them. The
 * dimension set goes through DimensionsProvider's composition local, and the typography and a
 * fixed light color scheme go through MaterialTheme.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

import app.analytics.BasicColors.Black
import app.analytics.ColorPalette
import app.analytics.BasicColors.White

object AdaptiveLayout {
    /**
     * Roles not named here keep lightColorScheme's defaults, and the scheme is built once and
     * shared by every width.
     */
    private val colors = lightColorScheme(
        primary = ColorPalette.Gold,
        onPrimary = White,
        background = White,
        onBackground = Black,
        surface = ColorPalette.Gold,
        onSurface = Black,
        surfaceContainer = ColorPalette.Gold
    )

    @Composable
    @Suppress("CyclomaticComplexMethod")
    @JvmStatic
    fun Layout(content: @Composable () -> Unit) {
        val screenWidthDp = LocalConfiguration.current.screenWidthDp

        // Under 600 dp gives compact, 600 to 719 dp gives medium and 720 dp and up gives expanded;
        // for example, 700 fails the first test and passes the second.
        val dimensions = when {
            (screenWidthDp < 600) -> {
                DimensionsProvider.compactDimensions
            }
            (screenWidthDp < 720) -> {
                DimensionsProvider.mediumDimensions
            }
            else -> {
                DimensionsProvider.expandedDimensions
            }
        }

        // Uses the same breakpoints as the dimensions, so both choices change at the same widths.
        val typography = when {
            (screenWidthDp < 600) -> {
                Typography.phoneTypography
            }
            (screenWidthDp < 720) -> {
                Typography.tabletTypography
            }
            else -> {
                Typography.desktopTypography
            }
        }

        DimensionsProvider.ProvideDimensions(
            dimensions = dimensions,
            content = { MaterialTheme(colorScheme = colors, typography = typography, content = content) }
        )
    }
}
