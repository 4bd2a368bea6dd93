// Stand-in for the Evergage personalization SDK (com.evergage.android, not served): it holds the
// user id the app sets; without a configured account it has no global context, as before start.
package com.evergage.android

import com.evergage.android.promote.Product

class Evergage private constructor() {
    var userId: String? = null
    val globalContext: Context? = null

    companion object {
        private val instance = Evergage()

        @JvmStatic
        fun getInstance(): Evergage = instance
    }
}

class Context {
    fun viewItem(product: Product, action: String?) {}
}
