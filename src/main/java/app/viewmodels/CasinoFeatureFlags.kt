/*
 * Maps the casino and virtual sports routes to the CasinoPolicy checks that decide whether each
 * one is enabled.
 */
package app.viewmodels

import app.features.CasinoPolicy
import app.nav.routes.NavRoutes
import kotlinx.collections.immutable.persistentMapOf

object CasinoFeatureFlags {
    val featureFlags = persistentMapOf(
        NavRoutes.CasinoRoute to CasinoPolicy::isCasinoEnabled,
        NavRoutes.VirtualSportsRoute to CasinoPolicy::isVirtualsEnabled,
    )
}
