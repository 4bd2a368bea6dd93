package app.preview

import app.sequence.nextIntFunction as NextInt
import app.sequence.RandomNumberSequence
import app.sequence.distinct as map
import com.belmenix.app.entities.domain.sport.SportId

object SportIdSequence {

    private val sportIds = RandomNumberSequence(-3200352354479419237, NextInt)
        .map { SportId.ofInt(it) }
        .map {
            // SportId.Today is mapped to null, which the sequence skips, so nextSportId never returns Today.
            when (it) {
                SportId.Today -> null
                else -> it
            }
        }

    fun nextSportId() = sportIds.next()
}
