package app.eventlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.EventItemData
import app.quickbet.QuickBetContainer

/** The event list's composables in the compiled form the hand-compiled rows call them by. */
object EventListKt {
    /** InfoMessage(text, modifier): the info icon with its tooltip; a null modifier takes the default. */
    @JvmStatic
    fun InfoText(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.host { InfoMessage(text, modifier ?: Modifier) }
    }

    /** InfoMessage(text, modifier) as StringComposable calls it; a null modifier takes the default. */
    @JvmStatic
    fun InfoMessage(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.host { app.eventlist.InfoMessage(text, modifier ?: Modifier) }
    }

    /** EventBetsSection as its restart lambda (EventItemDisplayComposable) calls it. */
    @JvmStatic
    fun EventBetsSection(event: EventItemData, expanded: Boolean, onBoxClick: Function1<EventBetInfoData, Unit>, modifier: Modifier, enabled: Boolean, container: QuickBetContainer, composer: Composer, changed: Int) {
        composer.host { app.eventlist.EventBetsSection(event, expanded, onBoxClick, modifier, enabled, container) }
    }
}
