/*
 * Two restart lambdas, one for each screen frame. Each keeps the frame's six arguments so that
 * ContentForState or ContentForLoadState can be called again with a new composer. They work alike
 * and differ only in the state type and the frame they call.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.letters.Compiled

/** ContentForState's restart lambda: the frame again with the captured arguments, its changed flags forced. */
class ContentForStateRestart(
    private val state: LoadState2<*, *>,
    private val onErrorButtonClick: Function1<*, *>,
    private val windowInsets: WindowInsets,
    private val modifier: Modifier?,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Any? {
    /**
     * The Int argument is ignored. The flags are the stored changed with its lowest bit set, run
     * through Compiled.updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int): Any? =
        ContentForState(state, onErrorButtonClick, windowInsets, modifier, content, composer, Compiled.updateChangedFlags(changed or 1))
}

/** ContentForLoadState's restart lambda. */
class ContentForLoadStateRestart(
    private val state: LoadState<*>,
    private val onErrorButtonClick: Function1<*, *>,
    private val windowInsets: WindowInsets,
    private val modifier: Modifier?,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Any? {
    /**
     * As above, each rerun uses the composer it receives and the changed captured at construction,
     * never its Int argument.
     */
    override fun invoke(composer: Composer, ignored: Int): Any? =
        ContentForLoadState(state, onErrorButtonClick, windowInsets, modifier, content, composer, Compiled.updateChangedFlags(changed or 1))
}
