/*
 * Renders small HTML fragments through HtmlAnnotator with the default styles. It checks the
 * result's plain text, its bold spans and its paragraph ranges, plus the fallback text for markup
 * the annotator cannot render. A real TextMeasurer, built from the Robolectric application
 * context, is passed in because toAnnotatedString takes one.
 */
package app.html

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The update dialog's release notes: headings, paragraphs, inline styles and lists as the annotator renders them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HtmlAnnotatorTest {
    /**
     * A density of 1 maps one dp or sp to one pixel for the measurer.
     */
    private val density = Density(1f)
    private val measurer = TextMeasurer(createFontFamilyResolver(ApplicationProvider.getApplicationContext()), density, LayoutDirection.Ltr)

    private fun render(html: String) = HtmlAnnotator.toAnnotatedString(
        html, measurer, density, SimpleHtmlConverterDefaults.styles, SimpleHtmlConverterDefaults.paragraphStyles, null,
    )

    @Test
    fun releaseNotesKeepTheirTextStylesAndParagraphs() {
        val notes = render("<h1>New</h1><p>Faster <b>bet slip</b></p><ul><li>fixes</li></ul>")
        assertTrue(notes.text, notes.text.contains("New") && notes.text.contains("Faster bet slip") && notes.text.contains("fixes"))
        // Collects the text under every bold span. The h1 heading renders bold too, so "New" is
        // expected here alongside the <b> text.
        val bold = notes.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }.map { notes.text.substring(it.start, it.end) }
        assertTrue(bold.toString(), "bet slip" in bold && "New" in bold)
        // Paragraph ranges must not overlap: each one ends at or before the next begins. With zero
        // or one paragraph style, the check passes trivially.
        assertTrue(notes.paragraphStyles.zipWithNext().all { (a, b) -> a.end <= b.start })
        // a list item outside any list is not rendered
        assertEquals("Cannot render Html", render("<li>fixes</li>").text)
    }
}
