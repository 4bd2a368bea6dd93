// Obfuscated and invented names of library types and functions in package text.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package text

import androidx.compose.runtime.cache

/** TextMeasurer.measure(text, style, ..., constraints, density) in compiled form (its defaults mask honoured by the defaults it repeats); size packed as IntSize is. */
object TextMeasurer { class Measured(val size: Long); @JvmStatic fun measure(measurer: androidx.compose.ui.text.TextMeasurer, text: String, style: androidx.compose.ui.text.TextStyle, constraints: Long, density: androidx.compose.ui.unit.Density, mask: Int): Measured = Measured(measurer.measure(text, style, density = density).size.packedValue) }
/** rememberTextMeasurer(cacheSize) in compiled form. */
object TextMeasurerKt { @JvmStatic fun rememberTextMeasurer(cacheSize: Int, changed: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.text.TextMeasurer { val resolver = composer.consume(androidx.compose.ui.platform.LocalFontFamilyResolver); val density = composer.consume(androidx.compose.ui.platform.LocalDensity); val direction = composer.consume(androidx.compose.ui.platform.LocalLayoutDirection); return composer.cache(composer.changed(resolver) or composer.changed(density) or composer.changed(direction)) { androidx.compose.ui.text.TextMeasurer(resolver, density, direction, cacheSize) } } }
/** The view factory of a trust item's text: an HtmlTextView (kind 1 of its lambda group). */
fun LabelFactory(kind: Int): (android.content.Context) -> app.views.HtmlTextView = app.realitycheck.ContextViewFactory()
