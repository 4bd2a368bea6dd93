/*
 * Renders a plain tooltip whose content is TextComposable for the given text, padded on all sides
 * by the theme's largePadding. It uses the foreground colour for content and the background colour
 * behind it. The content lambda is remembered through ComposableLambdaFactory under a fixed key,
 * and the caller's change bits are masked and combined with fixed flags.
 */
package app.eventlist

import androidx.compose.runtime.Composer
import app.ui.theme.DimensionsProvider
import functions.ComposableFunction3
import lambdas.ComposableLambdaFactory
import layout.PaddingModifiers
import material.TooltipScope
import material.Tooltips
import app.analytics.BasicColors
import app.session2.Modifier

class TooltipContent(val text: String) : ComposableFunction3<TooltipScope, Composer, Int, Unit> {
    override fun invoke(
        scope: TooltipScope,
        composer: Composer,
        changed: Int
    ) {
        val padding = composer.consume(DimensionsProvider.localDimens).largePadding
        val modifier = PaddingModifiers.paddingAll(Modifier, padding)
        val background = BasicColors.background
        Tooltips.plainTooltip(
            scope, modifier, 0.0f, null, BasicColors.foreground, background, 0.0f, 8,
            ComposableLambdaFactory.remember(-1540535024, TextComposable(text), composer), composer,
            changed and 0xe or 0x361b0000, 78
        )
    }
}
