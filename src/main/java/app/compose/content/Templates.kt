package app.compose.content

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** Text templates: the body text of the theme in a given weight. */
enum class Templates(val fontWeight: FontWeight) {
    CompactBold(FontWeight.Bold),
}

/** A text in one of the templates. */
@Composable
fun Text(text: String, template: Templates, modifier: Modifier = Modifier) =
    androidx.compose.material3.Text(text, modifier, style = MaterialTheme.typography.bodyMedium.copy(fontWeight = template.fontWeight))
