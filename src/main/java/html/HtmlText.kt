package html

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import app.views.HtmlTextView
import com.belmenix.app.entities.domain.Html

/**
 * An html text as the page's CMS writes it, its links clickable; the modifier, text style and colour
 * are optional (null keeps the view's own).
 */
@Composable
fun HtmlText(html: Html, modifier: Modifier?, style: TextStyle?, color: Color?, maxLines: Int?) {
    AndroidView(
        factory = { HtmlTextView(it, null) },
        modifier = modifier ?: Modifier,
        update = { view ->
            view.text = HtmlCompat.fromHtml(html.value, HtmlCompat.FROM_HTML_MODE_COMPACT)
            style?.fontSize?.takeIf { it.isSpecified }?.let { view.textSize = it.value }
            color?.takeIf { it.isSpecified }?.let { view.setTextColor(it.toArgb()) }
            maxLines?.let { view.maxLines = it }
        },
    )
}
