/*
 * Fills a LazyListScope with the home screen's rows, top to bottom, from one HomeViewState: action
 * banner, hero banner, top links, odds boosts, live header, live events, live footer, bestseller
 * header, bestseller events, hot bet, then the footer sections and two spacers. Most rows are item
 * objects wrapped in ComposableBlock, and nearly all share onViewEvent and renderMode. Rows whose
 * data is hidden, null or empty are left out, so the number of items varies with the state.
 */
package app.callbacks3

import composition.ComposableBlock
import drawing.withBackground
import app.eventlist.ShowConfiguration
import app.eventlist.EventLazyList
import app.eventlist.EventListAction
import com.belmenix.app.entities.domain.EventItemData
import graphics.rectangleShape
import app.viewmodels.HomeViewModel
import insets.ListPadding as InsetsProvider
import androidx.compose.foundation.layout.WindowInsets
import layout.LimitedInsets
import layout.fillWidth
import layout.horizontalSides
import androidx.compose.foundation.lazy.LazyListScope
import lazylist.item
import app.settings.sections.CertificatesListItem
import sections.FooterAppInfoItem
import sections.FooterContentUrlsItem
import sections.InsetsSpacerItem
import app.settings.sections.LabelsListItem
import app.settings.sections.PartnersListItem
import sections.TrustItemsItem
import app.analytics.ColorTokens.sectionBackground
import app.settings.sections.HtmlListItem
import app.settings.sections.OkButtonItem
import app.session2.ElementModifier
import app.events.HyperlinkEvent
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
class HomeLazyColumnContent(
    val vm: HomeViewModel.HomeViewState,
    val insetsProvider: InsetsProvider,
    val insets: WindowInsets,
    val renderMode: Boolean,
    val onEvent: (Any?, Any?) -> Any?,
    val showConfiguration: ShowConfiguration,
    val onLinkClick: (Any?) -> Any?,
    val onDestinationClick: (Any?, Any?) -> Any?,
    val onViewEvent: (Any?) -> Any?
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = vm
        // The action banner row is added only while isVisible is true. When it is false,
        // insetsProvider.current() is not called for it.
        val showActionBanner = state.actionBannerData.isVisible
        val screenInsets = insets
        val enabled = renderMode
        if (showActionBanner) {
            // bannerInsets and heroInsets come from separate current() calls, and each item
            // combines them with screenInsets itself.
            val bannerInsets = insetsProvider.current()
            val actionBanner = ActionBannerItem(state, screenInsets, bannerInsets, onViewEvent, enabled)
            scope.item("ActionBanner", "ActionBanner", ComposableBlock(true, 1990405527, actionBanner))
        }
        val sides = horizontalSides
        // horizontalInsets limits screenInsets to horizontalSides and is shared by every section
        // below. Only the two banners and the final SpacerItem receive screenInsets.
        val horizontalInsets = LimitedInsets(sides, screenInsets)
        val heroInsets = insetsProvider.current()
        val heroBanner = SlidingHeroBannerItem(state, screenInsets, heroInsets, onViewEvent, enabled)
        scope.item("SlidingHeroBanner", "SlidingHeroBanner", ComposableBlock(true, -1341922628, heroBanner))
        // The "TopLinks" row is drawn by LiveSectionItem, which renders vm.topLinks.
        val topLinks = LiveSectionItem(state, horizontalInsets, onViewEvent, enabled)
        scope.item("TopLinks", "TopLinks", ComposableBlock(true, -102510221, topLinks))
        // The odds boost row exists only when oddsBoostUiModels has at least one entry.
        if (!state.oddsBoostUiModels.isEmpty()) {
            val oddsBoosts = SportsListItem(state, horizontalInsets, onViewEvent, enabled)
            scope.item("Landario", "Landario", ComposableBlock(true, -1780756082, oddsBoosts))
        }
        val liveHeader = SportsFilterItem(state, horizontalInsets, onViewEvent, enabled)
        scope.item("LiveSectionHeader", "LiveSectionHeader", ComposableBlock(true, -24389132, liveHeader))
        val base = ElementModifier
        val fullWidth = fillWidth(base, 1.0f)
        val backgroundColor = sectionBackground
        val shape = rectangleShape
        // The live and bestseller lists share this full-width, sectionBackground, rectangleShape
        // styling. The bestseller call rebuilds an equal modifier inline.
        val liveModifier = withBackground(fullWidth, backgroundColor, shape)
        val liveSection = state.nowLiveData
        val liveEvents = liveSection.eventsForSelection
        // The function casts in this method are unchecked beyond arity, so a wrong parameter type
        // surfaces only when EventLazyList invokes the handler.
        val liveClick = SwitchFunction(0, onViewEvent)
        val liveSettings = liveSection.quickBetContainer
        // The live list passes true along with quickBetContainer, showConfiguration and
        // onLinkClick.
        scope.EventLazyList(
            liveModifier,
            liveEvents,
            liveClick as (EventListAction) -> Unit,
            enabled,
            onEvent as (Int, EventItemData) -> String,
            true,
            liveSettings,
            showConfiguration,
            onLinkClick as (Float) -> Unit,
            horizontalInsets
        )
        val liveFooter = LiveEventsItem(horizontalInsets, onViewEvent, enabled)
        scope.item("LiveSectionFooter", "LiveSectionFooter", ComposableBlock(true, 53731957, liveFooter))
        val bestsellerHeader = BestsellerItem(horizontalInsets, onViewEvent, enabled)
        scope.item("BestsellerSectionHeader", "BestsellerSectionHeader", ComposableBlock(true, 131853046, bestsellerHeader))
        // The bestseller list passes false and leaves the quick bet container, show configuration
        // and link click to the function's defaults. It uses onDestinationClick where the live
        // list uses onEvent.
        scope.EventLazyList(
            withBackground(fillWidth(base, 1.0f), backgroundColor, shape),
            state.bestsellerData.events,
            SwitchFunction(0, onViewEvent) as (EventListAction) -> Unit,
            enabled,
            onDestinationClick as (Int, EventItemData) -> String,
            false,
            windowInsets = horizontalInsets,
        )
        // The hot bet row appears only when hotBetData is non-null.
        if (state.hotBetData != null) {
            val hotBet = HotBetItem(state, horizontalInsets, onViewEvent, enabled)
            scope.item("AlriNor", "AlriNor", ComposableBlock(true, -1702634993, hotBet))
        }

        // Footer
        val footer = state.footerData
        val footerScrollState = state.scrollState.footer
        val contentUrls = FooterContentUrlsItem(footer, onViewEvent, enabled, horizontalInsets)
        scope.item("footerContentUrls", content = ComposableBlock(true, -1885863337, contentUrls))
        val appInfo = FooterAppInfoItem(footer, horizontalInsets)
        scope.item("footerAppInfo", content = ComposableBlock(true, -171739378, appInfo))
        // footerInsets applies horizontalSides again on top of horizontalInsets. The trust,
        // partner, label, disclaimer and certificate rows use it, while the hgc footer takes no
        // insets.
        val footerInsets = LimitedInsets(sides, horizontalInsets)
        val trustItems = footer.trustItemData
        if (trustItems != null) {
            val trust = TrustItemsItem(footerInsets, trustItems)
            scope.item("trustItems", content = ComposableBlock(true, 1209610668, trust))
        }
        // Adds one item per partner, named with its index, so three partners give partnerList_0,
        // partnerList_1 and partnerList_2. An empty list adds none.
        footer.partners.forEachIndexed { index, partner ->
            scope.item("partnerList_$index") { PartnersListItem(index, partner, footerScrollState, footerInsets, onViewEvent, enabled) }
        }
        if (!footer.labels.isEmpty()) {
            scope.item("labelList") { LabelsListItem(footer, footerScrollState, footerInsets, onViewEvent, enabled) }
        }
        if (!footer.disclaimers.isEmpty()) {
            scope.item("disclaimers") { HtmlListItem(footer, footerInsets) }
        }
        if (!footer.certificates.isEmpty()) {
            scope.item("certificateList") { CertificatesListItem(footer, footerScrollState, footerInsets, onViewEvent, enabled) }
        }
        val hgcFooter = footer.greeceHCGFooter
        if (hgcFooter != null) {
            // The OK button's callback builds a HyperlinkEvent from its argument's linkUrl and
            // passes it to onViewEvent.
            scope.item("hgcFooter") { OkButtonItem({ onViewEvent(HyperlinkEvent(it.linkUrl)) }, hgcFooter) }
        }
        // The last two items pass no name string, unlike every other row. InsetsSpacerItem gets
        // horizontalInsets, and SpacerItem gets the full screenInsets.
        scope.item(content = ComposableBlock(true, 91957647, InsetsSpacerItem(0, horizontalInsets)))
        scope.item(content = ComposableBlock(true, 209974135, SpacerItem(screenInsets)))
    }
}
