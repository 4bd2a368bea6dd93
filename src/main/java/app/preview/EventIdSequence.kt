/*
 * Supplies EventId values from one shared sequence, built when the object is first accessed; each
 * nextEventId call advances it.
 */
package app.preview

import app.sequence.nextIntFunction as NextInt
import app.sequence.RandomNumberSequence
import app.sequence.distinct as map
import com.belmenix.app.entities.domain.event.EventId

object EventIdSequence {

    private val eventIds = RandomNumberSequence(2753846272175919075, NextInt)
        .map { EventId.ofInt(it) }

    fun nextEventId() = eventIds.next()
}
