/*
 * Resolves Android strings through a context that attachContext must supply first, and can fetch a
 * single string in a chosen language. Plain, formatted and RuntimeString lookups all use the
 * stored wrapper. The language lookup builds a temporary configuration and leaves the attached
 * context unchanged.
 */
package app.models

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import androidx.annotation.StringRes
import app.contract.ResourceProvider
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.RuntimeString
import java.util.Locale

class ContextStringProvider : ResourceProvider {
    /**
     * Reads the system-wide configuration rather than the attached context, so it works before
     * attachContext; an empty locale list gives null.
     */
    override fun getLocale(): Locale? {
        val configuration = Resources.getSystem().configuration
        val localeList = configuration.locales
        if (!localeList.isEmpty) {
            return localeList[0]
        }
        return null
    }

    override fun getString(@StringRes id: Int): String =
        contextWrapper.getString(id)

    override fun resolve(key: RuntimeString): String =
        key.unwrap(contextWrapper)

    override fun formatString(
        @StringRes id: Int,
        vararg args: Any
    ): String = contextWrapper.getString(id, *args)

    override fun getContext(): Context = contextWrapper

    override fun attachContext(context: ContextWrapper) {
        this.contextWrapper = context
    }

    /**
     * Works on a copy of the configuration. For locales [de, en, fr] with fr requested, the loop
     * stops at i = 2 and builds [fr, de, en]: slot 0 takes fr, and slots 1 and 2 take locales[0]
     * and locales[1].
     */
    override fun formatStringWithArg(@StringRes languageID: Int, language: LanguageCode): String {
        val context = contextWrapper
        val config = Configuration(context.resources.configuration)
        val locales = config.locales
        val size = locales.size()
        var newLocaleList: LocaleList? = null
        for (i in 0 until size) {
            val locale = locales[i]!!
            val lang = LanguageCode.fromLocale(locale)
            if (lang != null && lang == language) {
                newLocaleList = if (i != 0) {
                    // Move the matching locale to the front, keeping the order of the others
                    LocaleList(*Array(size) { i2 ->
                        if (i2 == 0) locale else locales[if (i2 <= i) i2 - 1 else i2]!!
                    })
                } else {
                    locales
                }
                break
            }
        }
        // No matching locale: put the requested language in front of the existing ones
        if (newLocaleList == null)
            // With [de, en] and a language matching neither, the list becomes [requested, de, en],
            // one entry longer.
            newLocaleList = LocaleList(*Array(size + 1) { i ->
                if (i == 0) Locale(language.toString()) else locales[i - 1]!!
            })
        config.setLocales(newLocaleList)
        return context.createConfigurationContext(config).getString(languageID)
    }


    /**
     * Set by attachContext; every member except getLocale reads it, so calling one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contextWrapper: ContextWrapper

}
