/*
 * Sorts top-links screen events into a sealed tree: external-link actions, top-link actions, and
 * flat events for banner taps, button clicks, screen resume and pause, scroll persistence and
 * wrapped bet clicks. The nested sealed classes let a handler match a whole branch, such as any
 * ExternalLinkAction, or a single leaf. Data classes and data objects get value equality.
 * OpenExternalUrl, OpenExternalUrlWithTitle and TopLeague are plain classes, and only TopLeague
 * defines its own equals and hashCode.
 */
package app.events

import app.eventlist.BetClickEvent
import com.belmenix.app.entities.domain.TopLinkId
import app.herobanner.HeroBannerElementData
import com.belmenix.app.ui.compose.common.ScrollPosition

sealed class TopLinksAction : ViewEvent() {
    sealed class ExternalLinkAction : TopLinksAction() {
        /**
         * Plain class, so no equals, hashCode or toString is generated from url here. The same
         * holds for the titled variant below.
         */
        class OpenExternalUrl(val url: String) : ExternalLinkAction()
        class OpenExternalUrlWithTitle(val url: String, val title: String) : ExternalLinkAction()
        data object OpenMailbox : ExternalLinkAction() {
            override fun toString(): String {
                return "OpenMailbox"
            }
        }
        data object OpenLanguageSelection : ExternalLinkAction()
    }
    sealed class TopLinkAction : TopLinksAction() {
        // Constructor takes topLinkId first, while equality, hash and text put name first.
        class TopLeague(
            val topLinkId: TopLinkId,
            val name: String,
            val isCountryTopLeagues: Boolean
        ) : TopLinkAction() {
            /**
             * Value equality over all three fields. The identity check returns early when an
             * instance is compared with itself, and any object that is not a TopLeague, including
             * null, is never equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TopLeague) return false
                return name == other.name &&
                        topLinkId == other.topLinkId &&
                        isCountryTopLeagues == other.isCountryTopLeagues
            }

            /**
             * Mixes the same fields that equals compares, using multiplier 31, so equal instances
             * get equal hashes. Example: with name hash h, id hash k and the flag true, the result
             * is 31*(31*h + k) + 1231. Int arithmetic wraps silently on overflow.
             */
            override fun hashCode(): Int {
                var result = name.hashCode()
                result = 31 * result + topLinkId.hashCode()
                return 31 * result + isCountryTopLeagues.hashCode()
            }

            override fun toString(): String {
                return "TopLeague(name=$name, topLinkId=$topLinkId, isCountryTopLeagues=$isCountryTopLeagues)"
            }
        }

        /**
         * Overriding toString keeps the printed form to the bare object name.
         */
        data object TodayLink : TopLinkAction() {
            override fun toString(): String {
                return "TodayLink"
            }
        }
    }

    data class NavigateToBannerDetails(val heroBannerElementData: HeroBannerElementData) : TopLinksAction()
    data object OnRegisterNowClicked : TopLinksAction() {
        override fun toString(): String {
            return "OnRegisterNowClicked"
        }
    }
    data object OnAllLiveGamesClicked : TopLinksAction() {
        override fun toString(): String {
            return "OnAllLiveGamesClicked"
        }
    }
    data object OnAllBestsellerGamesClicked : TopLinksAction() {
        override fun toString(): String {
            return "OnAllBestsellerGamesClicked"
        }
    }
    data object ErrorButtonClicked : TopLinksAction() {
        override fun toString(): String {
            return "ErrorButtonClicked"
        }
    }
    data object OnScreenResume : TopLinksAction() {
        override fun toString(): String {
            return "OnScreenResume"
        }
    }
    data object OnScreenPause : TopLinksAction() {
        override fun toString(): String {
            return "OnScreenPause"
        }
    }
    /**
     * Carries a ScrollPosition. The overridden toString prints the position after a fixed label
     * instead of the generated form.
     */
    data class OnPersistOddsBoostRowScrollPosition(val position: ScrollPosition) : TopLinksAction() {
        override fun toString(): String {
            return "OnPersistLandaRioRowScrollPosition(position=$position)"
        }
    }
    /**
     * Wraps a BetClickEvent as a TopLinksAction, so equality follows the wrapped event's own
     * equals.
     */
    data class WrappedEventListEvent(val unwrapped: BetClickEvent) : TopLinksAction()
}
