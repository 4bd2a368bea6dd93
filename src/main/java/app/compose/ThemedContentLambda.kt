package app.compose

import androidx.compose.runtime.Composer

/**
 * Lambda that renders the given content through [ThemeOverlay] with the given color.
 */
class ThemedContentLambda(
    val color: Long,
    /** The content passed on to the overlay */
    val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {

    /**
     * Renders the content through the overlay, or skips the group when nothing changed.
     *
     * @param composer The composition instance
     * @param changed Changed flags for optimization
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Runs the body unless the two low changed bits equal 2, which lets the composer skip this
        // group; bit 0 is passed as the force flag.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            ThemeOverlay(color, content, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
