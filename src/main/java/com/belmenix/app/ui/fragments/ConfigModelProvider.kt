package com.belmenix.app.ui.fragments

import android.content.ComponentCallbacks
import com.belmenix.app.models.interfaces.ConfigModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides the [ConfigModel] used by the [WebFragment].
 *
 * @property callbacks Component callbacks to get the [org.koin.core.scope.Scope] that resolves the [ConfigModel].
 * @property qualifier The qualifier identifying the definition to resolve as [Qualifier].
 * @property parameters A lambda creating the parameters to inject the [ConfigModel].
 */
@OptIn(KoinInternalApi::class)
class ConfigModelProvider(private val callbacks: ComponentCallbacks,
                           private val qualifier: Qualifier?,
                           private val parameters: (() -> ParametersHolder)?): () -> ConfigModel {
    /**
     * Resolves from the component's Koin scope on each call; nothing is cached here, so the
     * definition decides whether instances are shared.
     */
    override fun invoke(): ConfigModel {
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
