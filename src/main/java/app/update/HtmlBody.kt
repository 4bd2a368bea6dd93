/*
 * Lays out the release notes in a column. Each HTML string is converted to an annotated string by
 * HtmlAnnotator, using a text measurer, the current density and the default converter styles. The
 * results are shown as bodyMedium Text.
 */
package app.update

import app.compose.letters.host
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import app.html.HtmlAnnotator
import app.html.SimpleHtmlConverterDefaults
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import kotlinx.collections.immutable.ImmutableList

@Composable
fun HtmlBody(htmlBody: ImmutableList<String>, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        val textMeasurer = rememberTextMeasurer()
        val density = LocalDensity.current
        // The conversion is not remembered, so every entry is converted again each time HtmlBody
        // recomposes.
        val annotatedStrings = htmlBody.map { html ->
            HtmlAnnotator.toAnnotatedString(
                html,
                textMeasurer,
                density,
                SimpleHtmlConverterDefaults.styles,
                SimpleHtmlConverterDefaults.paragraphStyles,
                null,
            )
        }
        // A spacer goes only before the entries after the first, so three entries give two gaps;
        // an empty list draws nothing.
        annotatedStrings.forEachIndexed { index, annotated ->
            if (index > 0) Spacer(Modifier.height(LocalAppDimens.current.compact))
            Text(text = annotated, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** HtmlBody in the compiled form its restart lambda (BoundInvoker) calls; a null modifier takes the default. */
fun HtmlBody(htmlBody: ImmutableList<String>, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { HtmlBody(htmlBody, modifier ?: Modifier) }
