/*
 * Maps a recommended events load state to a feed element. eventContentGetter picks the event list
 * out of the loaded data, and elementCreator builds the element from the skeleton's id and header
 * text. Failure and Loading are forwarded to elementCreator as they are, so the section can show
 * them.
 */
package app.foryou4

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.foryou.ForYouElement
import com.belmenix.app.entities.domain.foryou.ForYouElementId
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import app.utils.flowresource.ResourceState
import kotlin.reflect.KProperty1

// An empty successful result yields no element at all.
fun <T, E> buildRecommendedEvents(
    events: ResourceState<T>,
    skeleton: ForYouSkeletonElement.RecommendedEvents,
    eventContentGetter: KProperty1<T, ImmutableList<E>>,
    elementCreator: (
        id: ForYouElementId,
        headerText: String,
        events: ResourceState<ImmutableList<E>>
    ) -> ForYouElement
): ForYouElement? = when (events) {
    is ResourceState.Success -> eventContentGetter.get(events.data).let {
        // On Success the state is rebuilt around the extracted list only. For example, data
        // holding three events gives Success with those three, while zero events drops the
        // section.
        if (it.isEmpty()) null
        else elementCreator(
            skeleton.id,
            skeleton.headerText,
            ResourceState.Success(it)
        )
    }

    is ResourceState.Failure, is ResourceState.Loading -> elementCreator(
        skeleton.id,
        skeleton.headerText,
        events
    )
}
