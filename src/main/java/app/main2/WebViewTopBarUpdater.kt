/*
 * Holds Title's modifier, color and change flags, so each invoke reruns Title with them and
 * returns Unit.
 */
package app.main2

import androidx.compose.runtime.Composer
import app.compose.letters.Compiled
import androidx.compose.ui.Modifier

/** Restarts [WebViewTopBar.Title] with the arguments of its last run. */
class WebViewTopBarUpdater(
    val modifier: Modifier,
    val color: Long,
    val changed: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, flags: Int): Any? {
        // Forces the lowest bit of the stored flags on before passing them along.
        WebViewTopBar.Title(modifier, color, composer, Compiled.updateChangedFlags(changed or 1))
        return Unit
    }
}
