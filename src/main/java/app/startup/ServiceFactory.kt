/*
 * A zero-argument function whose result is chosen by the selector fixed at construction. Selectors
 * 0, 1, 3 and 4 return the result of a static call on the named class. Any other value, negatives
 * included, falls to BrazeNotificationStyleFactory.u().
 */
package app.startup

import com.braze.images.d_2
import com.braze.managers.BrazeGeofenceManager
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.belmenix.app.nav.params.concrete.PostLoginDestination
import sq.i_2
import wq.e1_2

/**
 * Creates the instance chosen by [selector]; selector 2 builds the serializer of the sealed [PostLoginDestination].
 */
internal class ServiceFactory(private val selector: Int) : () -> Any? {
	override fun invoke(): Any? {
		return when (selector) {
			0 -> d_2.a()
			1 -> BrazeGeofenceManager.a()
			2 -> {
				// CasinoForYou and SportsForYou are given to e1_2 with their fully qualified names
				// and instances. Deeplink and Game supply their own serializer() results.
				val casinoForYouSerializer = e1_2(
					"com.belmenix.app.nav.params.concrete.PostLoginDestination.CasinoForYou",
					PostLoginDestination.CasinoForYou,
					arrayOf<Annotation>(),
				)
				val sportsForYouSerializer = e1_2(
					"com.belmenix.app.nav.params.concrete.PostLoginDestination.SportsForYou",
					PostLoginDestination.SportsForYou,
					arrayOf<Annotation>(),
				)
				// Both arrays list the four subclasses in the same order: CasinoForYou, Deeplink,
				// Game, SportsForYou. Each serializer sits at its class's position, so keep them
				// aligned when adding a subclass.
				i_2(
					PostLoginDestination::class,
					arrayOf(
						PostLoginDestination.CasinoForYou::class,
						PostLoginDestination.Deeplink::class,
						PostLoginDestination.Game::class,
						PostLoginDestination.SportsForYou::class,
					),
					arrayOf(
						casinoForYouSerializer,
						PostLoginDestination.Deeplink.serializer(),
						PostLoginDestination.Game.serializer(),
						sportsForYouSerializer,
					),
					arrayOf<Annotation>(),
				)
			}
			// Branches match by value, so listing 4 before 3 has no effect.
			4 -> InAppMessageImmersiveBaseView.f()
			3 -> BrazeInAppMessageManager.S()
			else -> BrazeNotificationStyleFactory.u()
		}
	}
}
