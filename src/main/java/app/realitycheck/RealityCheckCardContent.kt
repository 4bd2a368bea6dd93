/*
 * Lays out a reality check card. It shows a title, then the message parsed from HTML and shown in
 * an Android view. The won and lost amounts follow, each formatted into its own string resource,
 * and an OK button calls onOkClick.
 */
package app.realitycheck

import android.text.Html
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.TextButton
import app.util.stripEscapedNewlines
import com.belmenix.app.R

@Composable
fun RealityCheckCardContent(
    visuals: RealityCheckDialogVisuals,
    onOkClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 24.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.reality_check_label_nav_bar_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        // Escaped newlines are stripped before parsing, and legacy mode is used to turn the HTML
        // into styled text. This runs again on every recomposition.
        val htmlMessage = Html.fromHtml(
            visuals.message.stripEscapedNewlines(),
            Html.FROM_HTML_MODE_LEGACY
        )
        // The factory is remembered once, so its instance stays the same across recompositions.
        val contextViewFactory = remember { ContextViewFactory() }
        // A new setter is made only when htmlMessage differs from the one before. AndroidView
        // applies it to the view the factory created.
        val htmlTextSetter = remember(htmlMessage) { HtmlTextSetter(htmlMessage) }
        AndroidView(
            factory = contextViewFactory,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            update = htmlTextSetter
        )

        // Detail: Won
        Text(
            text = stringResource(R.string.reality_check_label_won, visuals.won),
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge
        )

        // Detail: Lost
        Text(
            text = stringResource(R.string.reality_check_label_lost, visuals.lost),
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge
        )

        // onOkClick is passed straight through, and it is the card's only action.
        TextButton(
            text = stringResource(R.string.general_label_ok),
            onClick = onOkClick,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        )
    }
}
