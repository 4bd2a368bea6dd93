/*
 * Converts deeplink URIs to Destination2 values and back. parseDeeplink treats the host as the
 * first destination name and an optional single path segment as the second. It keeps only query
 * parameters whose names match a ParameterKey key, then resolves each name through
 * findDestination. toDeeplinkUri works the other way: toNameAndParameters writes the same
 * parameter keys that findDestination reads, and QueryParameterFormatter formats the query string.
 */
package app.navigation5

import collections.toOneOrMore
import com.belmenix.app.entities.domain.DeeplinkUri
import com.belmenix.app.entities.domain.DeeplinkUri.Companion.toDeeplinkUri
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId

/**
 * Returns null in four cases: more than one path segment, a host that names no known destination
 * or lacks a required parameter, a path segment after a destination that is not a section, or a
 * path segment that resolves to the same destination class as the host.
 */
internal fun parseDeeplink(uri: DeeplinkUri): Destination2? {
    val domain = uri.host ?: ""
    val pathSegments = uri.pathSegments

    return when (pathSegments.size) {
        0 -> {
            null
        }
        1 -> {
            pathSegments[0]
        }
        else -> {
            // This returns from parseDeeplink itself, not just from the when, so the let block
            // below never runs.
            return null
        }
    }.let { destinationName ->
        val parameters =
            uri.queryParameterNames
                .associateWith { uri.getQueryParameter(it)!! }
                .mapNotNull { (key, value) ->
                    ParameterKey
                        .values()
                        .find { it.key == key }
                        ?.let { it to value }
                }
                .associate { it }
        // The parameters map keeps only query names equal to some ParameterKey.key, and the host
        // name is resolved with those parameters first.
        findDestination(parameters, domain)?.let { domainDestination ->
            if (destinationName == null) {
                // With no path segment, the host destination stands alone.
                Destination2.SingleDestination(domainDestination)
            } else {
                // A second destination is only accepted after a section and only if it is of another type
                if (domainDestination is Destination.Section) {
                    // Both lookups read the same parameter map, so both destinations see the same
                    // query values.
                    val nameDestination = findDestination(parameters, destinationName)
                    // If nameDestination is null, its javaClass is null and so differs from any
                    // class. An unknown or unparseable path segment therefore reaches the null
                    // branch below and keeps only the host destination.
                    if (
                        nameDestination?.javaClass != domainDestination.javaClass
                    ) {
                        when (nameDestination) {
                            is Destination.Route -> {
                                Destination2.DoubleDestination(domainDestination, nameDestination)
                            }
                            // A section of a different class is dropped rather than rejected, so
                            // the result is still the host destination alone.
                            null, is Destination.Section -> {
                                Destination2.SingleDestination(domainDestination)
                            }
                        }
                    } else {
                        // A second destination of the same class as the host rejects the whole
                        // link.
                        null
                    }
                } else {
                    null
                }
            }
        }
    }
}

/**
 * Matches name against DestinationName.key, and an unknown name gives null. Destinations that need
 * a parameter also give null when it is missing or, for ids, not an integer. Optional values such
 * as the sport id or bn just become null fields.
 */
private fun findDestination(parameters: Map<ParameterKey, String>, name: String): Destination? {
    return DestinationName
        .values()
        .find { it.key == name }
        ?.let { destinationName ->
            when (destinationName) {
                DestinationName.Home -> Destination.Home
                DestinationName.Live -> Destination.Live
                DestinationName.Bets -> Destination.Bets(parameters[ParameterKey.SportId]?.toIntOrNull()?.let { SportId.ofInt(it) })
                DestinationName.MyBets -> Destination.MyBets
                DestinationName.Casino -> Destination.Casino
                DestinationName.LiveCasino -> Destination.LiveCasino
                DestinationName.Virtuals -> Destination.Virtuals
                DestinationName.Event -> parameters[ParameterKey.Id]?.toIntOrNull()?.let { Destination.Event(it) }
                // Both names build the same LiveEvent, so a link parsed under LiveEventOpener is
                // written back under LiveEvent by toNameAndParameters.
                DestinationName.LiveEvent, DestinationName.LiveEventOpener ->
                    parameters[ParameterKey.Id]?.toIntOrNull()?.let { Destination.LiveEvent(it) }
                // Example: id=7,x,3 drops x, sorts to [3, 7] and builds a League. If no element
                // parses, ifEmpty turns the list into null and the result is null.
                DestinationName.League ->
                    parameters[ParameterKey.Id]
                        ?.split(",")
                        ?.mapNotNull { it.toIntOrNull()?.let { id -> LeagueId.ofInt(id) } }
                        ?.sortedWith(LeagueIdComparator())
                        ?.ifEmpty { null }
                        ?.toOneOrMore()
                        ?.let { Destination.League(it) }

                DestinationName.Web -> parameters[ParameterKey.Url]?.let { Destination.Web(it) }
                DestinationName.Game -> parameters[ParameterKey.Url]?.let { Destination.Game(it) }
                DestinationName.Settings -> Destination.Settings
                DestinationName.Payin -> Destination.Payin
                DestinationName.Payout -> Destination.Payout
                DestinationName.Crif -> Destination.Crif
                DestinationName.Mailbox -> Destination.Mailbox
                DestinationName.LanguageSelection -> Destination.LanguageSelection
                DestinationName.BetsOverview -> Destination.BetsOverview
                DestinationName.AccountStatement -> Destination.AccountStatement
                DestinationName.WebView -> parameters[ParameterKey.PathAndQuery]?.let { Destination.WebView(it) }
                DestinationName.Login -> Destination.Login
                DestinationName.Register -> Destination.Register(parameters[ParameterKey.Bn])
            }
        }
}

internal fun Destination2.toDeeplinkUri(): DeeplinkUri {
    val (name, parameters) =
        when (this) {
            is Destination2.SingleDestination -> {
                destination.toNameAndParameters().let { it.name.key to it.parameters }
            }
            is Destination2.DoubleDestination -> {
                firstDestination.toNameAndParameters().let { firstDestinationNameAndParameters ->
                    secondDestination.toNameAndParameters().let { secondDestinationNameAndParameters ->
                        "${firstDestinationNameAndParameters.name}/${secondDestinationNameAndParameters.name}" to
                            (firstDestinationNameAndParameters.parameters + secondDestinationNameAndParameters.parameters)
                    }
                }
            }
        }
    // An empty parameter map gives no question mark at all. Otherwise each entry is formatted by
    // QueryParameterFormatter and joined with ampersands after a leading question mark.
    return (
        parameters
            .takeIf { it.isNotEmpty() }
            ?.entries
            ?.joinToString("&", "?", transform = QueryParameterFormatter)
            ?: ""
        ).let { parametersString ->
        "${DeeplinkUri.SCHEME}://$name$parametersString".toDeeplinkUri()
    }
}

/**
 * Inverse of findDestination: each destination gets its name plus the parameters findDestination
 * reads back. Optional values are left out of the map when null, and League ids are joined with
 * commas to match the split done when parsing.
 */
private fun Destination.toNameAndParameters(): DestinationNameAndParameters =
    when (this) {
        Destination.Home -> DestinationNameAndParameters(DestinationName.Home, emptyMap())
        Destination.Live -> DestinationNameAndParameters(DestinationName.Live, emptyMap())
        is Destination.Bets ->
            DestinationNameAndParameters(
                name = DestinationName.Bets,
                parameters = selectedSportId?.let { mapOf(ParameterKey.SportId to it.toString()) } ?: emptyMap()
            )
        Destination.MyBets -> DestinationNameAndParameters(DestinationName.MyBets, emptyMap())
        Destination.Casino -> DestinationNameAndParameters(DestinationName.Casino, emptyMap())
        Destination.LiveCasino -> DestinationNameAndParameters(DestinationName.LiveCasino, emptyMap())
        Destination.Virtuals -> DestinationNameAndParameters(DestinationName.Virtuals, emptyMap())
        is Destination.Event -> DestinationNameAndParameters(DestinationName.Event, mapOf(ParameterKey.Id to eventId.toString()))

        is Destination.LiveEvent -> DestinationNameAndParameters(DestinationName.LiveEvent, mapOf(ParameterKey.Id to eventId.toString()))
        is Destination.League ->
            DestinationNameAndParameters(
                name = DestinationName.League,
                parameters = mapOf(ParameterKey.Id to ids.joinToString(","))
            )

        is Destination.Web -> DestinationNameAndParameters(DestinationName.Web, mapOf(ParameterKey.Url to relativeUrl))
        is Destination.Game -> DestinationNameAndParameters(DestinationName.Game, mapOf(ParameterKey.Url to relativeUrl))

        Destination.Settings -> DestinationNameAndParameters(DestinationName.Settings, emptyMap())
        Destination.Payin -> DestinationNameAndParameters(DestinationName.Payin, emptyMap())
        Destination.Payout -> DestinationNameAndParameters(DestinationName.Payout, emptyMap())
        Destination.Crif -> DestinationNameAndParameters(DestinationName.Crif, emptyMap())
        Destination.Mailbox -> DestinationNameAndParameters(DestinationName.Mailbox, emptyMap())
        Destination.LanguageSelection -> DestinationNameAndParameters(DestinationName.LanguageSelection, emptyMap())

        Destination.BetsOverview -> DestinationNameAndParameters(DestinationName.BetsOverview, emptyMap())
        Destination.AccountStatement -> DestinationNameAndParameters(DestinationName.AccountStatement, emptyMap())
        is Destination.WebView -> DestinationNameAndParameters(DestinationName.WebView, mapOf(ParameterKey.PathAndQuery to relativeUrl))

        Destination.Login -> DestinationNameAndParameters(DestinationName.Login, emptyMap())
        is Destination.Register ->
            DestinationNameAndParameters(
                name = DestinationName.Register,
                parameters = brandName?.let { mapOf(ParameterKey.Bn to it) } ?: emptyMap()
            )
    }
