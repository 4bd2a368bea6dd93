/*
 * Column-scoped badge content. When verified is false it shows ACTION_REQUIRED, not the UNVERIFIED
 * status used by the settings item.
 */
package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

fun VerifiedStatusRow(
    verified: Boolean,
): @Composable ColumnScope.() -> Unit = {
    val status = when (verified) {
        true -> VerificationStatus.VERIFIED
        false -> VerificationStatus.ACTION_REQUIRED
    }
    VerificationStatusBadge(status, null)
}
