package com.belmenix.app.entities.domain.base

import android.os.Bundle
import android.os.Parcelable

/**
 * Base configuration class used for navigation mechanisms.
 *
 * @property navParam Optional payload to be used as extras or bundle.
 *
 * @see NAV_PARAM
 */
abstract class RoutingConfiguration(val navParam: Parcelable? = null) {
    var stringArgs: List<Pair<String, String>> = emptyList()
    var intArgs: List<Pair<String, Int>> = emptyList()
    var booleanArgs: List<Pair<String, Boolean>> = emptyList()

    /**
     * Creates the nav bundle.
     * If [navParam] is a [Bundle] that already contains [NAV_PARAM], it is returned as is;
     * otherwise a new bundle is created and populated with [NAV_PARAM].
     */
    fun createNavBundle(): Bundle {
        return when {
            // A Bundle navParam that already holds NAV_PARAM is returned as the same object, not
            // copied. Any other navParam, including a Bundle without that key, is nested under
            // NAV_PARAM in a new bundle.
            navParam is Bundle && navParam.containsKey(NAV_PARAM) -> navParam
            else -> Bundle().also { it.setNavParam(this) }
        }
    }

    companion object {
        /**
         * Default key under which the nav param is stored.
         *
         * @see requireNavParam
         * @see optionalNavParam
         */
        const val NAV_PARAM = "NAV_PARAM"
    }
}
