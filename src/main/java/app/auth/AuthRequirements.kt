/*
 * Assigns each deeplink page route the authentication rule that the resolver applies before
 * navigating to it. The when is an expression with no else branch, so it must cover every Route
 * subtype, and a new route type will not compile until it is given a rule here.
 */
package app.auth

import app.navigation5.Destination as DeeplinkDestination

/**
 * Only Login and Register get IgnoredIfAuthenticated, which the resolver turns into no navigation
 * for a signed-in user. Every other listed route gets AuthenticationRequired, and no branch
 * returns AuthenticationNotNeeded.
 */
fun requirementFor(route: DeeplinkDestination.Route): AuthRequirement =
    when (route) {
        is DeeplinkDestination.Event -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.LiveEvent -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.League -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.Web -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.LanguageSelection -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.WebView -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.Game -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.Settings -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.Payin -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.Payout -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.Crif -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.Mailbox -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.BetsOverview -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.AccountStatement -> AuthRequirement.AuthenticationRequired
        is DeeplinkDestination.Register -> AuthRequirement.IgnoredIfAuthenticated
        is DeeplinkDestination.Login -> AuthRequirement.IgnoredIfAuthenticated
    }
