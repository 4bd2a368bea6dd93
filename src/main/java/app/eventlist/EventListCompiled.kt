package app.eventlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host

/** The event list's composables in the compiled form the hand-compiled rows call them by. */
object EventListKt {
    /** InfoMessage(text, modifier): the info icon with its tooltip; a null modifier takes the default. */
    @JvmStatic
    fun InfoText(text: String, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.host { InfoMessage(text, modifier ?: Modifier) }
    }
}
