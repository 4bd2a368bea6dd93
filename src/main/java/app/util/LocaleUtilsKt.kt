package app.util

import android.os.LocaleList
import java.util.Locale

/**
 * Takes the first, highest-priority default locale; throws if it is null.
 */
fun getDefaultLocale(): Locale =
    LocaleList.getDefault()[0]!!

/** getDefaultLocale() as compiled callers name it. */
object LocaleUtilsKt { @JvmStatic fun getDefaultLocale(): Locale = app.util.getDefaultLocale() }
