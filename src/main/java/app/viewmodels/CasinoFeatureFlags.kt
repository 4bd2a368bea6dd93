package app.viewmodels

import app.features.CasinoPolicy
import app.nav.routes.NavRoutes

object CasinoFeatureFlags {
    /**
     * Each route is paired with a CasinoPolicy method reference.
     */
    val featureFlags = aq.a_2.b(
        NavRoutes.CasinoRoute to CasinoPolicy::isCasinoAllowed,
        NavRoutes.VirtualSportsRoute to CasinoPolicy::areVirtualSportsAllowed,
    )
}
