/*
 * Builds a full-width screen header with a title, a body text and, when a button state is given, a
 * full-width button below them. The background is applied before the window-inset padding, so the
 * colour extends under the insets while the content is pushed inside them and then inset by
 * spacing.contentPadding.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.spacing.DefaultSpacing
import app.analytics.ThemeColors
import app.ui.OutlinedActionButton as NoteButton
import com.belmenix.app.R

@Composable
fun ScreenHeader(
    text: String,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.userdata_info_label_title),
    button: NoteButtonState? = null
) {
    val spacing = DefaultSpacing
    Column(
        modifier
            .fillMaxWidth()
            .background(ThemeColors.headerBackground, RectangleShape)
            .windowInsetsPadding(windowInsets)
            .padding(spacing.contentPadding)
    ) {
        TitleHeader(title)
        Spacer(Modifier.height(spacing.titleSpacing))
        Text(text, style = MaterialTheme.typography.bodyMedium)
        // With no button state, neither the spacer nor the button is emitted, so no empty gap is
        // left under the text.
        if (button != null) {
            Spacer(Modifier.height(spacing.buttonSpacing))
            // Text, click handler and enabled flag all come straight from the NoteButtonState.
            NoteButton(button.text, button.onClick, Modifier.fillMaxWidth(), button.enabled)
        }
    }
}
