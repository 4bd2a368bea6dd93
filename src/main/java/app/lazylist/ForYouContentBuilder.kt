/*
 * Turns ForYouScreenData into the items of a lazy list. The extension function wraps both
 * callbacks so that each ForYouEvent reaches its caller as a ForYouScreenComposeViewEvent. It then
 * builds a ForYouContentBuilder and applies it to the receiver scope. invoke walks data.elements
 * in order and adds items keyed by a kind tag plus the element id. After the elements it adds a
 * bottom spacer and, if present, a footer. Clicks inside elements go through onEvent, and retry
 * buttons go through onStateEvent.
 */
package app.lazylist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.compose.letters.Compiled
import app.compose.ui.HcgFooterKt
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.eventlist.BetClickEvent
import app.events.ForYouScreenComposeViewEvent
import app.events.SelectionAction
import app.events.ViewEvent
import app.foryou2.RecommendedEventsContent
import app.foryou2.Texts
import app.herobanner.HeroBanner
import app.hotbet.showHotBet
import app.ui.LoadState as DataState
import app.ui.theme.DimensionsProvider.LocalDimensions
import com.belmenix.app.entities.domain.BetSelectData
import rotator.LazyListScopeImpl as NestedLazyListScope

/**
 * The For You list's items, as ForYouStateContent adds them: element clicks go to onElementEvent,
 * a section's retry to onViewEvent, each as the ForYouEvent the view model handles.
 */
internal fun LazyListScope.forYouContentBuilder(
    state: ForYouScreenData,
    windowInsets: WindowInsets,
    onViewEvent: (ViewEvent) -> Unit,
    onElementEvent: (ViewEvent) -> Unit,
) = ForYouContentBuilder(
    state,
    windowInsets,
    { onElementEvent(ForYouScreenComposeViewEvent(it)) },
    { onViewEvent(ForYouScreenComposeViewEvent(it)) },
).invoke(this)

/**
 * Implements the function type (LazyListScope) -> Unit, so an instance can be used wherever list
 * content is expected. Its only state is the four constructor values, so invoking it again on
 * another scope adds the same items.
 */
internal class ForYouContentBuilder(
    val data: ForYouScreenData,
    val insets: WindowInsets,
    val onEvent: (ForYouEvent) -> Unit,
    val onStateEvent: (ForYouEvent) -> Unit,
) : (LazyListScope) -> Unit {

  override fun invoke(scope: LazyListScope) {
    // Holds whether the element before the current one was a RecommendedEvents section. For
    // elements [Events, Events, Header], the extra item is added only before the second Events.
    var prevWasEvent = false
    // The index is used only to give the first element its top inset.
    for ((i, element) in data.elements.withIndex()) {
      val isEvent = element is ForYouElement2.RecommendedEvents
      // Two recommended-events sections in a row get an extra item between them.
      if (prevWasEvent && isEvent) {
        Compiled.lazyItem(scope, null, null, ForYouComposables.bannerLambda)
      }

      val itemModifier = Modifier.fillMaxWidth()
      val quickBetContainer = data.quickBetContainer
      // Insets depend on the element's index within the element list, so they are computed per
      // element rather than once: the first element takes the top inset, every element the sides.
      val windowInsets = if (i == 0) insets.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal) else insets.only(WindowInsetsSides.Horizontal)
      // isNarrow is true while the quick-bet container is inactive. Header and HeroBanner receive
      // it, and showHotBet receives it as enabled.
      val isNarrow = !quickBetContainer.isActive()

      when (element) {
        is ForYouElement2.Header ->
          Compiled.lazyItem(
            scope, listOf("header", element.id), null,
            ForYouItemContent(element, isNarrow, onEvent, itemModifier, windowInsets)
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
            // The same key identifies the section whether it shows its events or the state host.
            val key = listOf("recommended_events", element.id)
            val dataState = element.eventsState
            // Only a Success state carries event data. Every other state falls through to
            // ForYouStateHost, whose retry sends ErrorButtonClicked.
            if (dataState is DataState.Success) {
              val horizontalNestedContent = RecommendedEventsContent(
                eventType = element.eventType,
                title = element.headerText,
                itemsState = dataState.data,
                expanded = element.expanded,
                state = quickBetContainer,
                callback = { onEvent(ForYouEvent.WrappedEventListEvent(it)) },
                footerState = OpenDrawerAction(element, onEvent),
                insets = windowInsets,
                modifier = itemModifier,
              )

              // The block adds its items through a scope bound to this key and the list scope.
              val nestedScope = NestedLazyListScope()
              // The scope must be bound before the content runs, because the block adds its items
              // through it. The binding is cleared right after invoke returns, so it covers only
              // this section's items.
              nestedScope._openData = NestedLazyListScope.OpenData(key, scope)
              horizontalNestedContent.invoke(nestedScope)
              nestedScope._openData = null
            } else {
              scope.item(
                key = key,
                content = {
                  // The state is not a Success here, so it holds no data and the placeholder never runs.
                  ForYouStateHost(
                    dataState as DataState<Nothing>,
                    { onStateEvent(ForYouEvent.ErrorButtonClicked) },
                    itemModifier.fillMaxWidth(),
                    ForYouStatePlaceholder,
                  )
                }
              )
            }
          }

        is ForYouElement2.Banner ->
          scope.item(
            key = listOf("banner", element.id),
            content = banner@{
              // Dimensions are read inside the item's composable content, so they follow the
              // current LocalDimensions when the item composes.
              val dimens = LocalDimensions.current
              val verticalPadding = itemModifier.fillMaxWidth().padding(vertical = dimens.verticalPadding)

              ForYouStateHost(
                element.dataState,
                { onStateEvent(ForYouEvent.ErrorButtonClicked) },
                verticalPadding,
              ) { bannerData ->
                HeroBanner(
                  bannerData,
                  element.initialScrollPosition,
                  { onEvent(ForYouEvent.NavigateToBannerDetails(it)) },
                  { betSelectData: BetSelectData ->
                    onEvent(ForYouEvent.WrappedEventListEvent(BetClickEvent.BetBoxClick(betSelectData)))
                  },
                  { onEvent(ForYouEvent.UpdateBannerScrollPosition(element.id, it)) },
                  windowInsets,
                  Modifier.fillMaxWidth(),
                  isNarrow,
                )
              }
            }
          )

        is ForYouElement2.HotBet ->
          scope.item(
            key = listOf("recommended_bets", element.id),
            content = hotBet@{
              // The state host draws nothing when the loaded hot-bet data is null. The null check
              // below skips showHotBet in that case.
              ForYouStateHost(
                element.dataState,
                { onStateEvent(ForYouEvent.ErrorButtonClicked) },
                itemModifier,
              ) { hotBetData ->
                if (hotBetData != null) {
                  showHotBet(
                    hotBetData,
                    windowInsets = windowInsets,
                    title = element.title,
                    description = element.description,
                    onViewEvent = { onEvent(ForYouEvent.WrappedHotBetViewEvent(it as SelectionAction)) },
                    enabled = isNarrow,
                  )
                }
              }
            }
          )
      }

      // This is updated only after the element's items are added, so the check at the top of the
      // next pass compares against this element.
      prevWasEvent = isEvent
    }

    // The spacer is added even when data.elements is empty. Element items take only top and
    // horizontal insets, so the bottom inset is applied only here, below the theme spacing.
    scope.item(
      key = "bottom_spacer",
      content = spacerArea@{
        val dimens = LocalDimensions.current
        Spacer(modifier = Modifier.height(dimens.spacing))
        Spacer(Modifier.windowInsetsBottomHeight(insets))
      }
    )

    val greeceHcgFooter = data.greeceHcgFooter

    // Without a footer the list ends with the spacer. With one, the footer comes after the spacer
    // and is the last item.
    if (greeceHcgFooter != null) {
      // The footer image opens the certifications page (ContentLambda's footer body, whose lambda
      // group also holds the popover ticket dialog).
      scope.item(key = "greece_hgc_footer") {
        // The click action is remembered with data and onEvent as keys, so it is rebuilt only when
        // one of them changes.
        val onClick = remember(data, onEvent) { OpenSheetAction(data, onEvent) }
        HcgFooterKt.drawFooter(onClick, Modifier.fillMaxWidth(), currentComposer, 48)
      }
    }
  }
}
