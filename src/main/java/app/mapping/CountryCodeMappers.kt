/*
 * Provides one shared EntityMapping that turns strings into CountryCode values through a private
 * mapper, whose single reused instance lives in its companion.
 */
package app.mapping

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import app.util.escapeQuoted
import com.belmenix.app.entities.domain.CountryCode

object CountryCodeMappers {
    val countryCodeMapper: EntityMapping<String, CountryCode> =
        EntityMapping(CountryCodeMapper.INSTANCE, CountryCode::class.java)

    private class CountryCodeMapper : Mapper<String, CountryCode> {
        override fun map(context: MappingContext, input: String): CountryCode {
            // A null from CountryCode.ofString goes through the elvis operator to context.fail,
            // with the rejected input escaped and quoted in the message.
            return CountryCode.ofString(input)
                ?: context.fail("The string ${ input.escapeQuoted() } is an invalid or unavailable ISO 3166-1 alpha-3 country code")
        }

        companion object {
            val INSTANCE = CountryCodeMapper()
        }
    }
}
