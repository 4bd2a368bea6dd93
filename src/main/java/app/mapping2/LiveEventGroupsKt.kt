package app.mapping2

import app.mapping.LiveEventMapping
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.dto.SportGroupDto
import kotlinx.collections.immutable.ImmutableList

/**
 * The live events of all sport groups and their leagues; events that fail to map are dropped and
 * reported.
 */
fun Iterable<SportGroupDto>.toDomain(failureReporter: FailureReporter): ImmutableList<LiveEvent> =
    flatMap { it.leagues.orEmpty() }
        .flatMap { it.events.orEmpty() }
        .mapSkippingFailures(LiveEventMapping.mapping, failureReporter)
