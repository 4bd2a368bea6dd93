package app.callbacks3

import composition.ComposableBlock
import drawing.withBackground
import eventitems.LiveEventClickMapper
import app.eventlist.ShowConfiguration
import eventlist.bestsellerEventList
import eventlist.liveEventList
import graphics.rectangleShape
import app.viewmodels.HomeViewModel
import insets.ListPadding as InsetsProvider
import layout.InsetsManager
import layout.LimitedInsets
import layout.fillWidth
import layout.horizontalSides
import androidx.compose.foundation.lazy.LazyListScope as ListScope
import app.settings.sections.CertificatesListItem
import sections.DisclaimersItem
import sections.FooterAppInfoItem
import sections.FooterContentUrlsItem
import sections.HgcFooterItem
import sections.InsetsSpacerItem
import app.settings.sections.LabelsListItem
import app.settings.sections.PartnersListItem
import sections.TrustItemsItem
import theme.sectionBackground
import app.session2.ElementModifier

/**
 * Fills the home list in display order: banners, top links, the live and bestseller sections, hot
 * bets, then the footer and two closing spacers.
 */
class HomeLazyColumnContent(
    val vm: HomeViewModel.HomeViewState,
    val insetsProvider: InsetsProvider,
    val insets: InsetsManager,
    val renderMode: Boolean,
    val onEvent: (Any?, Any?) -> Any?,
    val showConfiguration: ShowConfiguration,
    val onLinkClick: (Any?) -> Any?,
    val onDestinationClick: (Any?, Any?) -> Any?,
    val onViewEvent: (Any?) -> Any?
) : (ListScope) -> Unit {
    override fun invoke(scope: ListScope) {
        val state = vm
        val showActionBanner = state.actionBanner.isVisible
        val screenInsets = insets
        val enabled = renderMode
        // The action banner item is added only while it is visible, so it takes no slot otherwise.
        if (showActionBanner) {
            // Each banner reads its own insets from [insetsProvider] rather than sharing one
            // value.
            val bannerInsets = insetsProvider.current()
            val actionBanner = ActionBannerItem(state, screenInsets, bannerInsets, onViewEvent, enabled)
            // The same string is passed twice here, while the footer items below pass one string
            // and a named content.
            scope.item("ActionBanner", "ActionBanner", ComposableBlock(true, 1990405527, actionBanner))
        }
        val sides = horizontalSides
        // Sections after the banners get only the horizontal sides of [screenInsets], while both
        // banners receive the full [screenInsets].
        val horizontalInsets = LimitedInsets(sides, screenInsets)
        val heroInsets = insetsProvider.current()
        val heroBanner = SlidingHeroBannerItem(state, screenInsets, heroInsets, onViewEvent, enabled)
        scope.item("SlidingHeroBanner", "SlidingHeroBanner", ComposableBlock(true, -1341922628, heroBanner))
        val topLinks = LiveSectionItem(state, horizontalInsets, onViewEvent, enabled)
        scope.item("TopLinks", "TopLinks", ComposableBlock(true, -102510221, topLinks))
        if (!state.oddsboosts.isEmpty()) {
            val landario = LandarioItem(state, horizontalInsets, onViewEvent, enabled)
            scope.item("Landario", "Landario", ComposableBlock(true, -1780756082, landario))
        }
        val liveHeader = LiveSectionHeaderItem(state, horizontalInsets, onViewEvent, enabled)
        scope.item("LiveSectionHeader", "LiveSectionHeader", ComposableBlock(true, -24389132, liveHeader))
        val base = ElementModifier
        val fullWidth = fillWidth(base, 1.0f)
        val backgroundColor = sectionBackground
        val shape = rectangleShape
        // Both event lists use a full-width modifier with the section background and a rectangle
        // shape.
        val liveModifier = withBackground(fullWidth, backgroundColor, shape)
        val liveSection = state.liveSection
        val liveEvents = liveSection.events
        // Live clicks use mapper type 1 and bestseller clicks use type 0, and both wrap
        // [onViewEvent].
        val liveClick = LiveEventClickMapper(1, onViewEvent)
        val liveSettings = liveSection.settings
        liveEventList(
            scope,
            liveModifier,
            liveEvents,
            liveClick,
            enabled,
            onEvent,
            true,
            liveSettings,
            showConfiguration,
            onLinkClick,
            horizontalInsets
        )
        val liveFooter = LiveSectionFooterItem(horizontalInsets, onViewEvent, enabled)
        scope.item("LiveSectionFooter", "LiveSectionFooter", ComposableBlock(true, 53731957, liveFooter))
        val bestsellerHeader = BestsellerSectionHeaderItem(horizontalInsets, onViewEvent, enabled)
        scope.item("BestsellerSectionHeader", "BestsellerSectionHeader", ComposableBlock(true, 131853046, bestsellerHeader))
        // Unlike the live list, bestsellers take [onDestinationClick] and pass false and null
        // where the live list passes true and its settings.
        bestsellerEventList(
            scope,
            withBackground(fillWidth(base, 1.0f), backgroundColor, shape),
            state.bestsellers.events,
            BestsellerClickMapper(0, onViewEvent),
            enabled,
            onDestinationClick,
            false,
            null,
            null,
            horizontalInsets,
            480
        )
        if (state.alriNor != null) {
            val alriNor = AlriNorItem(state, horizontalInsets, onViewEvent, enabled)
            scope.item("AlriNor", "AlriNor", ComposableBlock(true, -1702634993, alriNor))
        }

        // Footer
        val footer = state.footer
        // Partners, labels and certificates share this one footer scroll state.
        val footerScrollState = state.scrollState.footer
        val contentUrls = FooterContentUrlsItem(footer, onViewEvent, enabled, horizontalInsets)
        // Only a single string and a named content are passed, so the remaining parameters keep
        // their defaults.
        scope.item("footerContentUrls", content = ComposableBlock(true, -1885863337, contentUrls))
        val appInfo = FooterAppInfoItem(footer, horizontalInsets)
        scope.item("footerAppInfo", content = ComposableBlock(true, -171739378, appInfo))
        // Footer insets limit the already limited horizontal insets to the same sides again.
        val footerInsets = LimitedInsets(sides, horizontalInsets)
        val trustItems = footer.trustItems
        if (trustItems != null) {
            val trust = TrustItemsItem(footerInsets, trustItems)
            scope.item("trustItems", content = ComposableBlock(true, 1209610668, trust))
        }
        // Partners get one item each, keyed by position, so three partners give partnerList_0 to
        // partnerList_2.
        footer.partners.forEachIndexed { index, partner ->
            val partnerItem = PartnersListItem(index, partner, footerScrollState, footerInsets, onViewEvent, enabled)
            scope.item("partnerList_$index", content = ComposableBlock(true, -2046759032, partnerItem))
        }
        if (!footer.labels.isEmpty()) {
            val labels = LabelsListItem(footer, footerScrollState, footerInsets, onViewEvent, enabled)
            scope.item("labelList", content = ComposableBlock(true, 1822079794, labels))
        }
        if (!footer.disclaimers.isEmpty()) {
            val disclaimers = DisclaimersItem(footer, footerInsets)
            scope.item("disclaimers", content = ComposableBlock(true, -1661246167, disclaimers))
        }
        if (!footer.certificates.isEmpty()) {
            val certificates = CertificatesListItem(footer, footerScrollState, footerInsets, onViewEvent, enabled)
            scope.item("certificateList", content = ComposableBlock(true, -1397549142, certificates))
        }
        val hgcFooter = footer.hgcFooter
        if (hgcFooter != null) {
            val hgc = HgcFooterItem(onViewEvent, hgcFooter)
            scope.item("hgcFooter", content = ComposableBlock(true, -1255312445, hgc))
        }
        // The last two items pass no string: one is built from [horizontalInsets], the other from
        // the full [screenInsets].
        scope.item(content = ComposableBlock(true, 91957647, InsetsSpacerItem(0, horizontalInsets)))
        scope.item(content = ComposableBlock(true, 209974135, SpacerItem(screenInsets)))
    }
}
