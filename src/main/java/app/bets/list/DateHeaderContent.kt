/*
 * Composes one date-header list item: a full-width DateHeader for date in zoneId, followed by a
 * divider in dividerColor. The list index is not used.
 */
package app.bets.list

import androidx.compose.runtime.Composer
import app.compose.content.j6_2
import e0.h2_2
import e0.l4_2
import e0.o3_2
import java.time.LocalDate
import java.time.ZoneId
import app.compose.letters.*

class DateHeaderContent(
    val insets: h2_2,
    val date: LocalDate,
    val zoneId: ZoneId,
) : (g0.e_2, Int, Composer, Int) -> Unit {
    override fun invoke(
        receiverScope: g0.e_2,
        index: Int,
        other: Composer,
        other1: Int
    ) {
        if (other.B(other1 and 1, other1 and 0x81 != 0x80)) {
            val modifier = o3_2.c(t1.j_2.a_2.b, 1.0f)
            // The header receives the insets wrapped by h2_2, not the raw insets.
            val limitedInsets = h2_2(l4_2.f, insets)
            DateHeader(date, zoneId, limitedInsets, modifier, other, 3072)
            j6_2.a(null, 0.0f, dividerColor, other, 384, 3)
        } else other.skipToGroupEnd()
    }
}
