/*
 * When B returns true, forwards the captured checked flag, interaction source, style and shape,
 * with a fixed flags value, to ForwardedContent.render; otherwise w is called.
 */
package app.compose.content

import androidx.compose.runtime.Composer
import graphics.ShapeSpec
import interaction.InteractionState
import app.compose.letters.*

class ForwardingContent(
    @JvmField val isChecked: Boolean,
    @JvmField val interactionSource: InteractionState,
    @JvmField val style: ContentStyle,
    @JvmField val shape: ShapeSpec,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val shape = this.shape
            ForwardedContent.render(this.isChecked, interactionSource, style, shape, composer, 114822144)
        } else {
            composer.w()
        }
    }
}
