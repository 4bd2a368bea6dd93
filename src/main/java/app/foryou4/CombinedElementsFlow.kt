/*
 * Merges per-element list flows into one feed content flow by concatenating their latest lists in
 * input order; nothing is emitted until every input flow has emitted at least once.
 */
package app.foryou4

import kotlinx.collections.immutable.ImmutableList
import aq.e
import com.belmenix.app.entities.domain.foryou.ForYouContent
import com.belmenix.app.entities.domain.foryou.ForYouElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

fun assembleSkeleton(flows: List<Flow<ImmutableList<ForYouElement>>>): Flow<ForYouContent> =
    if (flows.isEmpty()) flowOf(emptyList<ForYouElement>().e().let(::ForYouContent))
    else combine(flows) { it.flatMap { list -> list }.e().let(::ForYouContent) }
