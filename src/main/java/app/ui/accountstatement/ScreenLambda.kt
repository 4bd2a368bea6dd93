/*
 * Adapts StateScreen's content call to AccountStatementContent: it casts the state argument to
 * AccountStatementScreenData, builds two callbacks from eventHandler and passes them on with the
 * insets and a fill-size modifier.
 */
package app.ui.accountstatement

import androidx.compose.runtime.Composer
import callbacks.FilterBarCallback
import androidx.compose.foundation.layout.WindowInsets
import e0.o3_2
import app.events.EventHandler
import kotlin.Function4
import viewevents.ViewEventCallback
import app.compose.letters.*

// Content of the StateScreen once the account statement data is available.
class ScreenLambda(
    val textStyle: WindowInsets?,
    val eventHandler: EventHandler
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(stateScreenScope: Any?, state: Any?, composer: Any?, i: Any?): Any {
        val screenData = state as AccountStatementScreenData
        val activeComposer = composer as Composer
        // The Int supplies the changed bits that are shifted into the content's flags.
        val changed = i as Int
        val fillMaxSize = o3_2.c
        val handler = eventHandler
        // Both callbacks are keyed on J of the same handler, so they are rebuilt together and
        // always wrap the same eventHandler.
        val viewEventChanged = activeComposer.J(handler)
        var handleViewEvent = activeComposer.g()
        if (viewEventChanged || handleViewEvent === Composer.Companion.Empty) {
            handleViewEvent = ViewEventCallback(1, handler)
            activeComposer.D(handleViewEvent)
        }
        val sideEffectChanged = activeComposer.J(handler)
        var onSideEffect = activeComposer.g()
        if (sideEffectChanged || onSideEffect === Composer.Companion.Empty) {
            onSideEffect = FilterBarCallback(1, handler)
            activeComposer.D(onSideEffect)
        }
        // ((changed shr 3) and 0xe) moves bits 4 to 6 into the state slot, and 0x6000 fills the
        // modifier slot; for example changed 0x30 gives 6, so the flag is 0x6006.
        AccountStatementScreenKt.AccountStatementContent(
            screenData,
            handleViewEvent as (AccountStatementEvent) -> Unit,
            onSideEffect as Function1<*, *>,
            textStyle,
            fillMaxSize,
            activeComposer,
            ((changed shr 3) and 0xe) or 0x6000
        )
        return Unit
    }
}
