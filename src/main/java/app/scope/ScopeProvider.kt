package app.scope

import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/** A class that resolves its dependencies from a Koin scope; by default the app's root scope. */
interface ScopeProvider : KoinScopeComponent {
    companion object {
        @OptIn(KoinInternalApi::class)
        fun default(): Scope = GlobalContext.get().scopeRegistry.rootScope
    }
}
