/*
 * Stacks the Html items vertically in a Column and renders each one with HtmlText, leaving its
 * other arguments null. An empty list gives an empty Column.
 */
package app.foryou2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belmenix.app.entities.domain.Html
import html.HtmlText
import kotlinx.collections.immutable.ImmutableList

/** Shows the given html texts one below the other. */
@Composable
fun Texts(
    texts: ImmutableList<Html>,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        texts.forEach { content ->
            HtmlText(content, null, null, null, null)
        }
    }
}
