/*
 * Maps a captured value and an input according to kind: it sets semantics text, builds a new
 * selection state, restores a month calendar state from a saved list, or hands a splash event to
 * the view model.
 */
package app.compose.content

import androidx.lifecycle.viewModelScope
import calendar.DayPosition
import calendar.MonthCalendarState
import com.belmenix.app.ui.activities.SplashActivity
import coroutinescore.Launchers
import feature.ScreenState
import feature.UiAction
import kotlinsupport.LazyHolder
import ranges.RangeBuilders
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import splash.EventLaunch
import app.viewmodels.SplashViewModel
import java.time.YearMonth

class StateMapper(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> {
                val pair = captured as Pair<*, *>
                // Only the pair's first element is used, and it must be a String.
                SemanticsSetters.setText(value as SemanticsReceiver, pair.first as String)
                return Unit
            }

            1 -> {
                val action = captured as UiAction
                val state = value as ScreenState.Selection
                val select = action as UiAction.Select
                val index = select.index
                // flag carries over only when keepFlag is set: keepFlag false with state.flag true
                // yields false.
                val flag = if (select.keepFlag) state.flag else false
                return ScreenState.Selection(true, index, flag)
            }

            2 -> {
                var position = captured as DayPosition
                // The saved list needs at least four entries: start month, end month, visible
                // month and saved position. A shorter list throws IndexOutOfBoundsException.
                val list = value as List<*>
                val first = list[0]
                val second = list[1]
                val third = list[2]
                val fourth = list[3]
                val startMonth = first as YearMonth
                val endMonth = second as YearMonth
                val visibleMonth = third as YearMonth
                // A null fourth entry, or a restore that returns null, keeps the captured
                // position.
                if (fourth != null) {
                    val restored = DayPosition.saver.restore.invoke(fourth) as DayPosition?
                    if (restored != null) {
                        position = restored
                    }
                }
                val range = RangeBuilders.between(startMonth, endMonth)
                return MonthCalendarState(range, visibleMonth, position)
            }

            else -> {
                val activity = captured as SplashActivity
                val event = value as SplashViewModel.Event
                // The view model comes from the activity's viewModelLazy through
                // LazyHolder.getValue. EventLaunch is given the event and that view model and is
                // started in its viewModelScope.
                val viewModel = (activity.viewModelLazy as LazyHolder).getValue() as SplashViewModel
                Launchers.launch(viewModel.viewModelScope, null, null, EventLaunch(event, viewModel, null), 3)
                return Unit
            }
        }
    }
}
