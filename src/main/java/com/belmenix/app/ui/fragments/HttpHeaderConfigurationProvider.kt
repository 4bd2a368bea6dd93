package com.belmenix.app.ui.fragments

import android.content.ComponentCallbacks
import com.belmenix.app.entities.domain.base.IwHttpHeaderConfiguration
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides the [IwHttpHeaderConfiguration] used by the [WebFragment].
 *
 * @property callbacks Component callbacks to get the [org.koin.core.scope.Scope] that resolves the [IwHttpHeaderConfiguration].
 * @property qualifier The qualifier identifying the definition to resolve as [Qualifier].
 * @property parameters A lambda creating the parameters to inject the [IwHttpHeaderConfiguration].
 */
@OptIn(KoinInternalApi::class)
class HttpHeaderConfigurationProvider(private val callbacks: ComponentCallbacks,
                                      private val qualifier: Qualifier?,
                                      private val parameters: (() -> ParametersHolder)?): () -> IwHttpHeaderConfiguration {
    /**
     * Resolves from the component's Koin scope on each call; nothing is cached here, so the Koin
     * definition decides whether one configuration instance is shared.
     */
    override fun invoke(): IwHttpHeaderConfiguration {
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
