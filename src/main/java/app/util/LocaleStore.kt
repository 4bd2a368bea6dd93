/*
 * Holds one shared, mutable locale that stays null until some code sets it.
 */
package app.util

import java.util.Locale

object LocaleStore {
    var locale: Locale? = null
}
