/*
 * Exposes the For You feed as a StateFlow of content load state that is held in the caller's
 * coroutine scope. The path is: skeleton query state, then one flow per top-level element, then
 * assembleSkeleton's merged content, then stateInResource. A Group element becomes an
 * ElementGroupFlow over its children's flows, while other top-level elements go through
 * single-element wrappers. For example, a skeleton of [Header, Group(Banner, HotBet),
 * RecommendedEvents] gives three flows, and the content lists the header, then what the group
 * emits, then the recommended events. The merged content appears only once all of them have
 * emitted.
 */
package app.foryou4

import aq.a
import com.belmenix.app.entities.domain.foryou.ForYouContent
import com.belmenix.app.entities.domain.foryou.ForYouElement
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import app.utils.flowresource.ResourceState
import app.utils.flowresource.produceResourceFlow
import app.utils.flowresource.stateInResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import app.sources.BannerSource
import app.sources.ForYouRecommendedEventsSource
import app.sources.ForYouSkeletonQuery
import app.sources.HotBetQuery
import app.state.LoadingStateHolder

/**
 * Turns the skeleton into live content. Each top-level skeleton element becomes one flow, and the
 * combined content keeps the skeleton's order. Headers and HTML areas are fixed values. Banners
 * and recommended events each start their own load per element, while all hot bets elements share
 * hotBetSource.resourceFlow. A skeleton Failure or Loading is passed through as the feed's state,
 * and no element flows are built for it.
 */
class ForYouFeed(
    private val skeletonSource: ForYouSkeletonQuery,
    recommendedEventsSource: ForYouRecommendedEventsSource,
    bannerSource: BannerSource,
    private val hotBetSource: HotBetQuery,
    coroutineScope: CoroutineScope
) : LoadingStateHolder<ResourceState<ForYouContent>> {
    // Every new skeleton replaces the element flows built for the previous one.
    private val elements = skeletonSource.resourceFlow.flatMapLatest { skeleton ->
        when (skeleton) {
            is ResourceState.Success -> MappedFlow(
                assembleSkeleton(
                    skeleton.data.elements.map { element ->
                        when (element) {
                            is ForYouSkeletonElement.Header -> flowOf(
                                a(
                                    ForYouElement.Header(
                                        id = element.id,
                                        backgroundImageUrl = element.backgroundImageUrl,
                                        headline = element.headline,
                                        subline = element.subline,
                                        totalCredit = element.totalCredit,
                                        mainCredit = element.mainCredit,
                                        slotCredit = element.slotCredit
                                    )
                                )
                            )

                            is ForYouSkeletonElement.Group -> ElementGroupFlow(
                                element.elements.map { groupElement ->
                                    when (groupElement) {
                                        is ForYouSkeletonElement.Header -> flowOf(
                                            ForYouElement.Header(
                                                id = groupElement.id,
                                                backgroundImageUrl = groupElement.backgroundImageUrl,
                                                headline = groupElement.headline,
                                                subline = groupElement.subline,
                                                totalCredit = groupElement.totalCredit,
                                                mainCredit = groupElement.mainCredit,
                                                slotCredit = groupElement.slotCredit
                                            )
                                        )

                                        is ForYouSkeletonElement.HtmlArea -> flowOf(
                                            ForYouElement.HtmlArea(
                                                id = groupElement.id,
                                                contentList = groupElement.contentList
                                            )
                                        )

                                        is ForYouSkeletonElement.RecommendedEvents -> RecommendedEventsFlow(
                                            source = produceResourceFlow { recommendedEventsSource.get(Unit) },
                                            skeleton = groupElement
                                        )

                                        is ForYouSkeletonElement.Banner -> assembleSkeletonBanner(
                                            bannerSource,
                                            groupElement
                                        )

                                        is ForYouSkeletonElement.HotBet -> HotBetFlow(
                                            hotBetSource.resourceFlow,
                                            groupElement
                                        )
                                    }
                                }.toTypedArray()
                            )

                            is ForYouSkeletonElement.RecommendedEvents -> assembleSkeletonElement(
                                RecommendedEventsFlow(
                                    source = produceResourceFlow { recommendedEventsSource.get(Unit) },
                                    skeleton = element
                                )
                            )

                            is ForYouSkeletonElement.Banner -> BannerSkeletonFlow(
                                assembleSkeletonBanner(bannerSource, element)
                            )

                            is ForYouSkeletonElement.HotBet -> HotBetSkeletonFlow(
                                HotBetFlow(hotBetSource.resourceFlow, element)
                            )
                        }
                    }
                )
            )

            is ResourceState.Failure -> flowOf(skeleton)
            is ResourceState.Loading -> flowOf(skeleton)
        }
    }.stateInResource(coroutineScope)

    /**
     * Banners and recommended events have no request here. They get fresh produceResourceFlow
     * loads only when the skeleton emits again and flatMapLatest rebuilds the element flows, which
     * also cancels the loads built for the previous skeleton.
     */
    override fun refresh() {
        skeletonSource.request(Unit)
        // Hot bets need their own request because every hot bet element reads the shared
        // hotBetSource.resourceFlow instead of starting a load of its own. Rebuilding the element
        // flows alone would therefore only re-collect the existing hot bet state.
        hotBetSource.request(Unit)
    }

    /**
     * This is the same StateFlow built at construction, so every holder of loadingState sees one
     * shared feed state whose collection is tied to the coroutineScope given to the constructor.
     */
    override val loadingState: StateFlow<ResourceState<ForYouContent>> = elements
}
