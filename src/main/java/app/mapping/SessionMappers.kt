/*
 * Provides the session EntityMapping and a conversion from a nullable integer odds-format code to
 * OddsFormat.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.dto.SessionDto

val sessionMapper = EntityMapping<SessionDto, Session>(SessionMapper(), Session::class.java)

// Missing or unknown codes fall back to decimal odds.
val Int?.oddsFormatDomain: OddsFormat
    get() = when (this) {
        0 -> OddsFormat.Decimal
        // Code 1 maps to Moneyline and code 2 to Fractional; each branch matches one exact value.
        2 -> OddsFormat.Fractional
        1 -> OddsFormat.Moneyline
        else -> OddsFormat.Decimal
    }
