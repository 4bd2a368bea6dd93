/*
 * Turns one untyped value into one of three events and sends it to callback. Type 0 tags a
 * ScrollPosition with "KEY_SPORT_ROW", type 1 wraps a Boolean as ClubUnregisterChanged, and any
 * other type wraps a BetDetailScreenEvent. The result is Unit in every case.
 */
package app.callbacks3

import app.betdetail.BetDetailScreenEvent
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.events.BetDetailScreenComposeEvent
import app.events.PersonalSettingsEvent
import app.events.UpdateScrollPositionEvent

class ActionMapper(val type: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (type) {
            0 -> {
                callback.invoke(
                    UpdateScrollPositionEvent(
                        "KEY_SPORT_ROW",
                        event as ScrollPosition
                    )
                )
            }
            1 -> {
                callback.invoke(PersonalSettingsEvent.ClubUnregisterChanged(event as Boolean))
            }
            else -> {
                // Any type other than 0 or 1 lands here, for example 2 or -1. If the event is not
                // a BetDetailScreenEvent, the cast throws before callback runs.
                callback.invoke(BetDetailScreenComposeEvent(event as BetDetailScreenEvent))
            }
        }
        return Unit
    }
}
