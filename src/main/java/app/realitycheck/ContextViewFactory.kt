/*
 * Builds a new HtmlTextView for the given Context, with null attributes.
 */
package app.realitycheck

import android.content.Context
import app.views.HtmlTextView

class ContextViewFactory : (Context) -> HtmlTextView {
    override fun invoke(context: Context): HtmlTextView {
        return HtmlTextView(context, null)
    }
}
