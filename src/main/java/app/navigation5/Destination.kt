/*
 * Models every navigation target as a sealed hierarchy split into Section and Route, so a when
 * over Destination or either branch must handle each subtype. Targets without arguments are data
 * objects, and targets carrying arguments are Poko classes, which compare by their properties.
 */
package app.navigation5

import kotlinx.collections.immutable.ImmutableSet
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import dev.drewhamilton.poko.Poko

/**
 * Defines the possible sections and routes.
 */
sealed class Destination {
	sealed class Route : Destination()
	sealed class Section : Destination()

	data object AccountStatement : Route()

	@Poko
	class Bets(val selectedSportId: SportId?) : Section()

	data object BetsOverview : Route()

	data object Casino : Section()

	data object Crif : Route()

	@Poko
	class Event(val eventId: Int) : Route()

	@Poko
	class Game(val relativeUrl: String) : Route()

	data object Home : Section()

	data object LanguageSelection : Route()

	@Poko
	class League(val ids: ImmutableSet<LeagueId>) : Route() {
		init {
			// Rejects an empty id set with IllegalArgumentException, so every League route names
			// at least one league.
			require(ids.isNotEmpty())
		}
	}

	data object Live : Section()

	data object LiveCasino : Section()

	@Poko
	class LiveEvent(val eventId: Int) : Route()

	data object Login : Route()

	data object Mailbox : Route()

	data object MyBets : Section()

	data object Payin : Route()

	data object Payout : Route()

	@Poko
	class Register(val brandName: String?) : Route()

	data object Settings : Route()

	data object Virtuals : Section()

	@Poko
	class Web(val relativeUrl: String) : Route()

	@Poko
	class WebView(val relativeUrl: String) : Route()
}
