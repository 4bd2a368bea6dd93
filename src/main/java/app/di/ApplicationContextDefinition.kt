/*
 * Creates a ContextStringProvider and attaches the Android Application obtained from the scope.
 * The provider is returned only after attachContext has run, so callers of invoke always receive
 * it attached.
 */
package app.di

import android.app.Application
import app.models.ContextStringProvider
import org.koin.core.parameter.ParametersHolder
import platform.AndroidScopeExtensions
import org.koin.core.scope.Scope

class ApplicationContextDefinition : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        val application: Application = AndroidScopeExtensions.androidApplication(scope)
        val provider = ContextStringProvider()
        provider.attachContext(application)
        return provider
    }
}
