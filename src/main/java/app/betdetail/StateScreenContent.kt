/*
 * Screen content that wraps onActionClick in an ActionCallback and draws BetDetailBody with it,
 * stateRenderer and o3_2.c.
 */
package app.betdetail

import androidx.compose.runtime.Composer
import app.viewmodels.BetDetailState.ScreenData
import e0.e4_2
import e0.o3_2
import app.callbacks3.ActionCallback
import app.compose.letters.*

class StateScreenContent(
    val stateRenderer: e4_2,
    val onActionClick: (Any?) -> Unit
) : (e0.p_2, ScreenData, Composer, Int) -> Unit {

    override fun invoke(
        scope: e0.p_2,
        screenData: ScreenData,
        composer: Composer,
        changed: Int
    ) {
        val onAction = onActionClick
        val actionChanged = composer.J(onAction)
        var callback = composer.g()
        // The callback is rebuilt only when J(onAction) is true or g() returns
        // Composer.Companion.a; otherwise the stored object is cast and reused.
        if (actionChanged || callback === Composer.Companion.a) {
            callback = ActionCallback(2, onAction)
            composer.D(callback)
        }
        val fillWidth = o3_2.c
        // Flags are ((changed shr 3) and 14) or 3072; for example, changed = 48 gives 6 or 3072 =
        // 3078.
        BetDetailBody(
            screenData,
            callback as (Any?) -> Unit,
            stateRenderer,
            fillWidth,
            composer,
            changed shr 3 and 14 or 3072
        )
    }
}
