package app.viewmodels

import app.herobanner.HeroBannerElementData
import app.scrollstate.NavigationEvent.UriNavigationEvent

/**
 * A view effect for navigating to a banner's deeplink route.
 *
 * @property viewModel the view model that holds the navigation flow
 * @property bannerDetails the details of the banner to navigate to
 */
class BannerNavigationEffect(val viewModel: ForYouViewModel, val bannerDetails: HeroBannerElementData) {

    /**
     * Navigates to the banner's deeplink route.
     */
    suspend fun navigate() {
        // The deeplink route goes out as a URI event; emit may suspend the caller until actionFlow
        // accepts it.
        viewModel.actionFlow.emit(UriNavigationEvent(bannerDetails.deeplinkRoute))
    }
}
