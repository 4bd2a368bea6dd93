package app.analytics

import app.eldania.x_2
import ui.image.map.c_2
import w7.n_2

object UrlFieldExtractor : c_2<x_2, Any> {
    /**
     * The options argument is not used; the result is always the value's i field.
     */
    override fun a(url: x_2, options: n_2): Any? = url.i
}
