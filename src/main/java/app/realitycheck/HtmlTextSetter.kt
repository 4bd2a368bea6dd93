/*
 * Assigns its stored Spanned as the text of any passed HtmlTextView.
 */
package app.realitycheck

import android.text.Spanned
import app.views.HtmlTextView

class HtmlTextSetter(val text: Spanned) : (HtmlTextView) -> Unit {
    override fun invoke(view: HtmlTextView) {
        view.text = text
    }
}
