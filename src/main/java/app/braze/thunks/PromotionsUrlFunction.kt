/*
 * Zero-argument thunk: kinds 0 and 1 forward arg to static calls, and any other kind builds the
 * promotions web route from a site config.
 */
package app.braze.thunks

import app.nav.builders.buildWebRoute
import app.nav.routes.WebRoute
import app.site.SiteRoute
import app.util.resolveUrl
import com.braze.managers.j_2
import com.braze.models.cards.Card

class PromotionsUrlFunction(
    private val kind: Int,
    private val arg: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> j_2.d(arg as String)
            1 -> Card.f(arg as Card)
            else -> perform()
        }
    }

    /**
     * The path is the culture followed by /promotions-redirect, resolved against baseUrl; with
     * culture en it is en/promotions-redirect. The route carries the PROMOTIONS origin and is
     * passed with false to js.b_2.a, whose result is returned.
     */
    private fun perform(): Any? {
        val params = arg as SiteRoute.Config
        return js.b_2.a(
            false,
            buildWebRoute(
                resolveUrl(params.baseUrl, "${params.culture}/promotions-redirect"),
                source = WebRoute.Origin.PROMOTIONS,
            ),
        )
    }
}
