package app.callbacks3

import com.belmenix.app.entities.domain.sport.SportId
import app.error.ui.UiError
import app.events.SportAction

/**
 * [callback] is the screen's event handler; type 0 selects a sport, any other type forwards an
 * error's action event.
 */
class ClickHandler(val type: Int, val callback: Any) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (type) {
            0 -> {
                (callback as (Any?) -> Any?).invoke(
                    SportAction.SelectNowSport(event as SportId)
                )
            }
            else -> {
                val action = (event as UiError.UiErrorMessage).actionEvent
                // An error without an action event is dropped.
                if (action != null) {
                    (callback as (Any?) -> Any?).invoke(action)
                }
            }
        }
        return Unit
    }
}
