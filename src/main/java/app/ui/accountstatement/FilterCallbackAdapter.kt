package app.ui.accountstatement

import com.belmenix.app.entities.domain.accountstatement.AccountStatementDateRangeFilter
import androidx.compose.ui.layout.Placeable
import app.compose.letters.*

// Kind 0 forwards a date range selection as a view event; any other kind places the captured child at the origin.
class FilterCallbackAdapter(val kind: Int, val captured: Any?) : Function1<Any?, Unit> {
    override fun invoke(p0Nullable: Any?) {
        // Each branch casts without checking: kind 0 needs a date range filter argument and a
        // callback capture, any other kind an x1_2.a_2 argument and an x1_2 capture.
        when (kind) {
            0 -> {
                val callback = captured as Function1<Any?, Unit>;
                val filter = p0Nullable as AccountStatementDateRangeFilter;
                callback(AccountStatementEvent.DateRangeFilterSelected(filter));
            }
            else -> {
                val placeable = captured as Placeable;
                r2.PlacementScopeLetters.m(p0Nullable as androidx.compose.ui.layout.Placeable.PlacementScope, placeable, 0, 0);
            }
        }
    }
}
