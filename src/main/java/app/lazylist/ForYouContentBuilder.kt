package app.lazylist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.compose.content.EventForwarder
import app.eventlist.BetClickEvent
import app.foryou2.RecommendedEventsContent
import app.foryou2.Texts
import app.herobanner.HeroBanner
import app.alrinor.showAlriNor
import app.insets.ContentInsets
import app.insets.ScreenDefaults
import app.layout.BackAction
import app.layout.PaddingInsets
import app.layout.backgroundModifier
import app.ui.DataState
import app.ui.jalvedor.DimensionsProvider.LocalDimensions
import com.belmenix.app.entities.domain.BetSelectData
import rotator.NestedLazyListScope

/**
 * Builds the For You list: one item per element in order, then a bottom spacer and, when present,
 * a footer.
 */
class ForYouContentBuilder(
    val data: ForYouScreenData,
    val insets: BackAction,
    val onEvent: (ForYouEvent) -> Unit,
    val onStateEvent: (ForYouEvent) -> Unit,
) : (LazyListScope) -> Unit {

  override fun invoke(scope: LazyListScope) {
    // Holds whether the previous element was recommended events; it is updated only at the end of
    // each pass, so the check below sees the prior element.
    var prevWasEvent = false
    for ((i, element) in data.elements.withIndex()) {
      val isEvent = element is ForYouElement2.RecommendedEvents
      // Two recommended-events sections in a row get an extra item between them.
      if (prevWasEvent && isEvent) {
        scope.item(content = ForYouComposables.bannerLambda)
      }

      val itemModifier = Modifier.fillMaxWidth()
      val melveDorContainer = data.melveDorContainer
      val topInset = ScreenDefaults.topInset()
      // Insets depend on the element's index within the element list, so they are computed per
      // element rather than once.
      val windowInsets = ContentInsets.insetsAt(PaddingInsets(topInset, insets), i, data.elements)
      // Items use the narrow layout whenever the quick bet container is not active.
      val isNarrow = !melveDorContainer.isActive()

      // Keys pair a type tag with the element id, so elements of different kinds that share an id
      // still get distinct keys.
      when (element) {
        is ForYouElement2.Header ->
          scope.item(
            key = listOf("header", element.id),
            content = ForYouItemContent(element, isNarrow, onEvent, itemModifier, windowInsets)
          )

        is ForYouElement2.HtmlArea ->
          scope.item(
            key = listOf("html_area", element.id),
            content = html@{
              val dimens = LocalDimensions.current
              Texts(
                element.contentList,
                itemModifier.padding(horizontal = dimens.horizontalPadding).windowInsetsPadding(windowInsets)
              )
            })

        is ForYouElement2.RecommendedEvents ->
          scope.apply {
            // Both branches use this key, so the state item and the loaded nested items are tied
            // to the same element key.
            val key = listOf("recommended_events", element.id)
            val dataState = element.eventsState
            if (dataState is DataState.Success) {
              val horizontalNestedContent = RecommendedEventsContent(
                eventType = element.eventType,
                headerText = element.headerText,
                events = dataState.data,
                expanded = element.expanded,
                melveDorContainer = melveDorContainer,
                onEvent = EventForwarder { onEvent(it) },
                onClickFooter = OpenDrawerAction(element, onEvent),
                windowInsets = windowInsets,
                itemModifier = itemModifier,
              )

              // The block adds its items through a scope bound to this key and the list scope.
              val nestedScope = NestedLazyListScope()
              nestedScope.parent = NestedLazyListScope.Parent(key, scope)
              horizontalNestedContent.invoke(nestedScope)
              // Cleared after the block runs so the nested scope keeps no reference to the list
              // scope.
              nestedScope.parent = null
            } else {
              // Any state other than Success renders as a single item showing that state.
              scope.item(
                key = key,
                content = {
                  DataStateContent(
                    dataState,
                    onStateEvent,
                    itemModifier.fillMaxWidth(),
                    ForYouComposables.headerLambda,
                  )
                }
              )
            }
          }

        is ForYouElement2.Banner2 ->
          scope.item(
            key = listOf("banner", element.id),
            content = banner@{
              val dimens = LocalDimensions.current
              val verticalPadding = itemModifier.fillMaxWidth().padding(vertical = dimens.verticalPadding)

              DataStateContent(
                element.dataState,
                onStateEvent,
                verticalPadding,
              ) { bannerData ->
                HeroBanner(
                  bannerData,
                  element.initialScrollPosition,
                  { onEvent(it) },
                  { betSelectData: BetSelectData ->
                    onEvent(ForYouEvent.BetBoxClick(BetClickEvent.Select(betSelectData)))
                  },
                  { onEvent(PairOfValues(element, it)) },
                  windowInsets,
                  Modifier.fillMaxWidth(),
                  isNarrow,
                )
              }
            }
          )

        is ForYouElement2.AlriNor2 ->
          scope.item(
            key = listOf("recommended_bets", element.id),
            content = alriNor@{
              DataStateContent(
                element.dataState,
                onStateEvent,
                itemModifier,
              ) { alriNorData ->
                if (alriNorData != null) {
                  alriNorData.showAlriNor(
                    windowInsets = windowInsets,
                    title = element.title,
                    description = element.description,
                    onEvent = { onEvent(it) },
                    isNarrow = isNarrow,
                  )
                }
              }
            }
          )
      }

      prevWasEvent = isEvent
    }

    // Always added after the elements, even when the element list is empty.
    scope.item(
      key = "bottom_spacer",
      content = spacerArea@{
        val dimens = LocalDimensions.current
        Spacer(modifier = Modifier.height(dimens.spacing))
        Spacer(backgroundModifier(insets))
      }
    )

    val greeceHcgFooter = data.greeceHcgFooter

    // The footer is added only when its data is present, and always as the last item.
    if (greeceHcgFooter != null) {
      scope.item(
        key = "greece_hgc_footer",
        content = ContentLambda(0, data, onEvent)
      )
    }
  }
}
