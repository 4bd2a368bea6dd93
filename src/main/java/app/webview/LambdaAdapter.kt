/*
 * Turns one single-argument callback class into four behaviours chosen by the integer kind. Kinds
 * 0 to 2 treat target as a lambda and forward an event built from arg, while every other kind
 * treats target as MainActivity and launches a coroutine. The casts are unchecked, so a mismatched
 * target or arg throws ClassCastException when invoked.
 */
package app.webview

import androidx.lifecycle.lifecycleScope
import app.error.ui.NoticeVisuals
import app.events.LoginEvent
import app.main2.RatingDialogContinuation
import app.ui.emptystate.OddsBoostAction
import app.util.RateDialogShower
import com.belmenix.app.ui.activities.MainActivity
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.coroutines.launch

/**
 * Single-argument callback that picks its behaviour by [kind] and works on [target].
 */
class LambdaAdapter(
    val kind: Int,
    val target: Any?,
) : (Any?) -> (Unit) {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val lambda = target as (Any) -> Unit
                val notice = arg as NoticeVisuals.GenericNotice
                // A notice whose actionEvent is null forwards nothing.
                notice.actionEvent?.let { lambda(it) }
            }
            1 -> {
                val lambda = target as (Any) -> Unit
                val value = arg as String
                // Values longer than 100 characters are dropped: a 101-character string sends no
                // event, while exactly 100 characters still does.
                if (value.length <= 100) {
                    lambda(LoginEvent.OnUsernameChanged(username = value))
                }
            }
            2 -> {
                val lambda = target as (Any) -> Unit
                val position = arg as ScrollPosition
                lambda(OddsBoostAction.OddsBoostScrollPositionUpdated(position))
            }
            else -> {
                // This branch catches any kind outside 0 to 2, such as 3 or -1.
                val activity = target as MainActivity
                val shower = arg as RateDialogShower
                // RatingDialogContinuation runs as the coroutine block inside the activity's
                // lifecycle scope, with null as its third argument.
                activity.lifecycleScope.launch(block = RatingDialogContinuation(activity, shower, null))
            }
        }
    }
}
