/*
 * Shows a consent ticket as a dialog with a bold title, an HTML body with clickable links, and
 * buttons that report a ConsentChoice. The renderer object is given to createDialogType, and the
 * dialog type it returns is kept in LocalPopoverVisuals. When the dialog is drawn, render passes
 * the visuals and the result callback on to PopoverTicketDialogContent at full width. Which
 * buttons appear depends only on the needAccept flag of the visuals.
 */
package app.consent

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import app.dialog2.DialogComposable
import app.dialog2.createDialogType
import app.compose.content.b1_2
import app.compose.content.f1_2
import app.analytics.BasicColors
import com.belmenix.app.R
import l0.g_2

object PopoverTicketDialog {
    object PopoverTicketDialogRenderer : DialogComposable<PopoverTicketDialogVisuals, ConsentChoice> {
        @Composable
        override fun render(visuals: PopoverTicketDialogVisuals, onResult: (ConsentChoice) -> Unit) {
            PopoverTicketDialogContent(
                visuals,
                onResult,
                Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * Created when the object is first accessed, and it pairs the visuals and result types with
     * the renderer above.
     */
    val LocalPopoverVisuals =
        createDialogType<PopoverTicketDialogVisuals, ConsentChoice>(PopoverTicketDialogRenderer)

    /**
     * The function returns whatever f1_2.a returns. The caller's modifier goes to it, and the
     * title, body and buttons below form its trailing content.
     */
    @Composable
    fun PopoverTicketDialogContent(
        popoverDialogVisuals: PopoverTicketDialogVisuals,
        onResult: (ConsentChoice) -> Unit,
        modifier: Modifier,
    ) = f1_2.a(
        modifier,
        g_2.a(4),
        b1_2.a(BasicColors.White),
    ) {
        Text(
            modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
            text = popoverDialogVisuals.subject,
            style = TextStyle(
                fontWeight = FontWeight.W700,
                fontSize = 18.sp,
            ),
            color = BasicColors.Black,
        )
        // The HTML is parsed again each time this content recomposes; compact mode separates block
        // elements with single line breaks.
        val body = HtmlCompat.fromHtml(popoverDialogVisuals.htmlBody, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // factory makes the TextView once, while update sets the parsed body each time it runs, so
        // new htmlBody text reaches the existing view.
        AndroidView(
            factory = {
                TextView(it).apply {
                    linksClickable = true
                    // Without LinkMovementMethod the links in the Spanned body would show but taps
                    // would not open them.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            },
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            update = { it.text = body },
        )
        // A ticket to accept offers Reject and Accept; any other one a Close button, which
        // answers through ConsentResultCallback.
        if (popoverDialogVisuals.needAccept) {
            // Each button has weight 1f, so Reject and Accept split the row's width evenly.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp)) {
                TextButton(
                    onClick = { onResult(ConsentChoice.Reject) },
                    modifier = Modifier.weight(1f),
                ) {
                    Text(text = Keys.REJECT_LABEL.t())
                }
                TextButton(
                    onClick = { onResult(ConsentChoice.Accept) },
                    modifier = Modifier.weight(1f),
                ) {
                    Text(text = Keys.ACCEPT_LABEL.t())
                }
            }
        } else {
            TextButton(onClick = ConsentResultCallback(popoverDialogVisuals, onResult) as () -> Unit) {
                // This label comes from app resources, while the two buttons above take theirs
                // from Keys.
                Text(text = stringResource(R.string.general_button_close))
            }
        }
    }
}
