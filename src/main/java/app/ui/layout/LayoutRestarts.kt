package app.ui.layout

import androidx.compose.runtime.Composer
import runtime.ChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.ScrollState

/** Runs ConstrainedBox.renderWithConstraints again with its last arguments when its scope recomposes on its own. */
internal class ConstrainedBoxRestart(
    private val config: Sized, private val modifier: Modifier?, private val alignment: t1.d_2.b_2?, private val content: ComposableLambda,
    private val flags: Int, private val payload: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ConstrainedBox.renderWithConstraints(config, modifier, alignment, content, composer, ChangedFlags.update(flags or 1), payload)
}

/** Runs ConstrainedBox.renderWithInsets again with its last arguments when its scope recomposes on its own. */
internal class InsetsBoxRestart(
    private val modifier: Modifier?, private val scrollState: ScrollState?, private val content: ComposableLambda, private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ConstrainedBox.renderWithInsets(modifier, scrollState, content, composer, ChangedFlags.update(flags or 1))
}

/** Runs ContentSlot.render again with its last arguments when its scope recomposes on its own. */
internal class ContentSlotRestart(
    private val modifier: Modifier?, private val alignment: t1.d_2.b_2?, private val content: ComposableLambda, private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ContentSlot.render(modifier, alignment, content, composer, ChangedFlags.update(flags or 1))
}
