/*
 * Supplies one shared EntityMapping from strings to LanguageCode, built on a private mapper kept
 * as a single companion instance.
 */
package app.mapping

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.LanguageCode

object LanguageCodeMappers {
    val languageCodeMapper: EntityMapping<String, LanguageCode> =
        EntityMapping(LanguageCodeMapper.INSTANCE, LanguageCode::class.java)

    private class LanguageCodeMapper : Mapper<String, LanguageCode> {
        override fun map(context: MappingContext, input: String): LanguageCode {
            // with(LanguageCode) brings the companion's toLanguageCodeOrNull into scope; a null
            // result goes to context.fail, whose message does not include the input text.
            return with(LanguageCode) { input.toLanguageCodeOrNull() }
                ?: context.fail("The string is an invalid language code or the language is not available")
        }

        companion object {
            val INSTANCE = LanguageCodeMapper()
        }
    }
}
