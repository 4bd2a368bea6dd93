/*
 * Holds one shared close label, centered and tinted with the primary color. It is written as a
 * RowScope content lambda so a button's content slot can take it directly.
 */
package app.quickbet.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.analytics.BasicColors
import com.belmenix.app.R

object CloseButtonSlot {
    val closeButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.general_button_close),
            color = BasicColors.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
