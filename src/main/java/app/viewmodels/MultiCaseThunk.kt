/*
 * Packs several deferred actions behind one no-argument function, chosen by caseIndex and run
 * against target on each invoke. Case 0 sends a menu event opening the bonus list, case 2 returns
 * a month's position, and the rest hand target to library calls.
 */
package app.viewmodels

import app.datepicker.CalendarState
import app.events.MenuEvent
import app.ui.monthrange.toMonthSequence
import app.web.WebPage
import com.braze.ui.support.UriUtils
import com.google.android.gms.tasks.Task
import com.belmenix.app.R

/**
 * Each case casts target to its own expected type, so a target that does not match caseIndex
 * throws ClassCastException on invoke.
 */
class MultiCaseThunk(private val caseIndex: Int, private val target: Any) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val viewModel = target as AccountMenuViewModel
                viewModel.accept(
                    MenuEvent.OpenWebPage(
                        "${viewModel.languageCode}/account/bonuslist",
                        viewModel.resourceModel.getString(R.string.menu_item_bonus_title),
                        WebPage.Type.BONUS,
                    )
                )
                // Gives case 0 a value so all branches fit the Any? result.
                Unit
            }

            1 -> com.braze.managers.l0_2.a(target as Task<*>)

            2 -> {
                val calendarState = target as CalendarState
                // Position of the current month within the calendar's month range, or -1.
                calendarState.monthRange.toMonthSequence().indexOf(calendarState.currentMonth)
            }

            else -> UriUtils.a(target as String)
        }
    }
}
