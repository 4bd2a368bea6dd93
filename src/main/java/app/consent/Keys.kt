/*
 * Maps each popover ticket button to its string resource; t() reads that label in the current
 * locale inside a composable.
 */
package app.consent

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R

/** The popover ticket dialog's button labels. */
enum class Keys(@StringRes val resId: Int) {
    REJECT_LABEL(R.string.popover_ticket_button_reject),
    ACCEPT_LABEL(R.string.popover_ticket_button_accept);

    @Composable
    fun t(): String = stringResource(resId)
}
