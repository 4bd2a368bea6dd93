/*
 * Inline wrapper that renders an HTML string as Spanned text.
 */
package com.belmenix.app.entities.domain

import android.text.Spanned

@JvmInline
value class Html(val value: String) {

    /**
     * The flag separates paragraph elements with a single line break.
     */
    fun toSpanned(): Spanned =
        android.text.Html.fromHtml(value, android.text.Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
}
