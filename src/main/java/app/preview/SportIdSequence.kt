package app.preview

import app.random.NextInt
import app.sequence.RandomNumberSequence
import app.random.map
import com.belmenix.app.entities.domain.sport.SportId

object SportIdSequence {

    private val sportIds = RandomNumberSequence(-3200352354479419237, NextInt)
        .map { SportId.ofInt(it) }
        .map {
            // SportId.today is mapped to null, so nextSportId can return null but never today.
            when (it) {
                SportId.today -> null
                else -> it
            }
        }

    fun nextSportId() = sportIds.next()
}
