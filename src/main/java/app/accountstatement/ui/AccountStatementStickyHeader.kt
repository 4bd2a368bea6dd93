/*
 * The sticky date header of the statement list: the day's date header, with a divider in the
 * divider colour token beneath it.
 */
package app.accountstatement.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import e0.h2_2
import e0.l4_2
import java.time.LocalDate
import java.time.ZoneId

public class AccountStatementStickyHeader(
    private val scrollState: androidx.compose.foundation.layout.WindowInsets,
    private val date: LocalDate,
    private val zoneId: ZoneId
) {
    @Composable
    public operator fun invoke(scope: LazyItemScope, index: Int) {
        // Applies the same h2_2(l4_2.f, …) inset expression as AccountStatementContentSlot to the
        // WindowInsets passed as scrollState, with zoneId passed alongside the date.
        AccountStatementDateHeader(date, zoneId, h2_2(l4_2.f, scrollState), Modifier.fillMaxWidth())
        HorizontalDivider(color = app.analytics.ColorTokens.divider)
    }
}
