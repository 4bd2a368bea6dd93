package app.foryou4

import kotlinx.collections.immutable.PersistentList
import aq.j
import com.belmenix.app.entities.domain.foryou.ForYouElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Adapts a single-element flow to the list shape; each emission becomes a one-item list, or an
 * empty one for a null element.
 */
fun assembleSkeletonElement(source: Flow<ForYouElement?>): Flow<PersistentList<ForYouElement>> =
    source.map { listOfNotNull(it).j() }
