/*
 * Renders SportsListScreenKt.SportsListContent with the view state, padding, a fillWidth modifier
 * of 1.0f, onEvent and renderMode, and passes its own composer and a fixed int through. It uses
 * the same flag test as the other Function3 row classes here.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import kotlin.Function3
import app.viewmodels.HomeViewModel
import androidx.compose.foundation.layout.WindowInsets
import layout.fillWidth
import app.session2.ElementModifier
import app.compose.letters.*

class BaseScreenContent(
    val vm: HomeViewModel.HomeViewState,
    val padding: WindowInsets,
    val onEvent: (Any?) -> Any?,
    val renderMode: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        // flags is read as an Int. With changed = 16, B's second argument is false, and with 1 or
        // 17 it is true.
        val flags = changed as Int
        // Skips the content when the composer reports it can be skipped
        if (composer.B(flags and 1, (flags and 0x11) != 16)) {
            val modifier = fillWidth(ElementModifier, 1.0f)
            SportsListScreenKt.SportsListContent(
                vm,
                padding,
                modifier,
                onEvent,
                renderMode,
                composer,
                384
            )
        } else {
            // On this path SportsListContent is not called, so vm, padding and onEvent go unused.
            composer.w()
        }
        return Unit
    }
}
