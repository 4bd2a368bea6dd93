/*
 * Draws the footer through drawFooter at full width and calls onClick with the given action when
 * its click callback fires.
 */
package app.settings.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.GreeceHcgFooter
import app.compose.ui.HcgFooterKt.drawFooter
import androidx.compose.runtime.currentComposer

@Composable
fun LazyItemScope.OkButtonItem(
    onClick: (GreeceHcgFooter) -> Unit,
    action: GreeceHcgFooter
) {
    // The lambda captures action, so every click passes the same GreeceHcgFooter.
    drawFooter(
        { onClick(action) },
        Modifier.fillMaxWidth(),
        currentComposer,
        0
    )
}
