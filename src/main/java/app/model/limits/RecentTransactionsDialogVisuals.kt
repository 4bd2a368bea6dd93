/*
 * Input for the dialog: last-login time, responsible-gambling button flag, and rows pairing a
 * label resource id with value text.
 */
package app.model.limits

import kotlinx.collections.immutable.ImmutableList
import java.time.LocalDateTime
import kotlin.Pair

internal data class RecentTransactionsDialogVisuals(
    val lastLogOnDateTime: LocalDateTime,
    val showResponsiveGamblingButton: Boolean,
    val summaryRows: ImmutableList<Pair<Int, String>>,
)
