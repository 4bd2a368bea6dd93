/*
 * Maps isVerified to a VERIFIED or UNVERIFIED status badge in a row scope, with null as the
 * badge's second argument.
 */
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

fun VerificationSettingsItemContent(
    isVerified: Boolean,
): @Composable RowScope.() -> Unit = {
    val status = when (isVerified) {
        true -> VerificationStatus.VERIFIED
        false -> VerificationStatus.UNVERIFIED
    }
    VerificationStatusBadge(status, null)
}
