// material3 Card(modifier, shape, colors, elevation, [border], content) in compiled form, as ScaffoldContentWrapper calls it.
package app.compose.content

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The copy leaves out border (always its default null): bit 4 of default. */
object CardKt {
    @JvmStatic fun Card(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: Any, composer: Composer, changed: Int, default: Int) =
        app.compose.letters.CompiledCard.card(modifier, shape, colors, elevation, content, composer, changed, default or 16)
}
