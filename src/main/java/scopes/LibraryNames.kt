// Invented names of library functions in package scopes.
package scopes

import androidx.compose.runtime.Composer
import app.compose.letters.CompiledLifecycle
import org.koin.core.scope.Scope

/** currentKoinScope() in compiled form. */
fun currentKoinScope(composer: Composer): Scope = CompiledLifecycle.currentKoinScope(composer)
/** currentKoinScope() in compiled form. */
fun currentScope(composer: Composer): Scope = CompiledLifecycle.currentKoinScope(composer)
/** currentKoinScope() in compiled form. */
object ScopeProvider { @JvmStatic fun currentScope(composer: Composer): Scope = CompiledLifecycle.currentKoinScope(composer) }
