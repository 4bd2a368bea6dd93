/*
 * Gives access to an Android Context and to localized text: it resolves runtime strings, looks up
 * or formats resource strings with arguments or a language code, and reports the current locale,
 * which may be null.
 */
package app.contract

import android.content.Context
import android.content.ContextWrapper
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.RuntimeString
import java.util.Locale

interface ResourceProvider {
    fun getContext(): Context

    fun attachContext(context: ContextWrapper)

    fun resolve(string: RuntimeString): String

    fun getString(resId: Int): String

    fun formatString(resId: Int, vararg args: Any): String

    fun getLocale(): Locale?

    fun formatStringWithArg(resId: Int, format: LanguageCode): String
}
