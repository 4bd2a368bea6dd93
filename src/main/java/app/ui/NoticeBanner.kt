package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.AppColors
import app.analytics.ThemeColors
import app.ui.theme.AppTypography
import app.ui.theme.DimensionsProvider.LocalDimensions

/** A notice on a light blue ground: its title in bold when it has one, then its text. */
@Composable
fun NoticeBanner(text: String, title: String?, modifier: Modifier) = Surface(modifier, color = ThemeColors.themeColor28, contentColor = AppColors.text) {
    Column(Modifier.padding(LocalDimensions.current.contentSpacing)) {
        title?.let { Text(it, style = AppTypography.body.heading) }
        Text(text, style = AppTypography.body.regular)
    }
}
