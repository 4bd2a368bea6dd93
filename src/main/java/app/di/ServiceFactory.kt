/*
 * Provides a Koin definition for DefaultNavActionMapper, built from the value registered under
 * "baseUrl", and a saver that stores a style as a three-entry list.
 */
package app.di

import app.nav.action.DefaultNavActionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Uses the same "baseUrl" qualifier that DebugInfoProvider's definition looks up.
 */
val ServiceFactory: Scope.(ParametersHolder) -> DefaultNavActionMapper = {
    DefaultNavActionMapper(get(named("baseUrl")))
}

// Saves the fields of the style as a list
internal val StyleSaver = { saverScope: q1.x_2, style: a2.k2_2 ->
    kotlin.collections.t_2.e(
        arrayOf<Any?>(
            e3.h1_2.a(a2.h1_2(style.a), e3.h1_2.r, saverScope),
            e3.h1_2.a(z1.d_2(style.b), e3.h1_2.z, saverScope),
            style.c
        )
    )
}
