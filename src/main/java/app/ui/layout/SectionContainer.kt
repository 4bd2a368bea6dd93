package app.ui.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.AppTypography

/** A section of a list: its title, when it has one, above its content. */
@Composable
fun SectionContainer(modifier: Modifier, title: String?, content: @Composable () -> Unit) = Column(modifier) {
    title?.let { Text(it, style = AppTypography.overline.heading) }
    content()
}
