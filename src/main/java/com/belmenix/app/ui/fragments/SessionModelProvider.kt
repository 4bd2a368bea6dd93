package com.belmenix.app.ui.fragments

import android.content.ComponentCallbacks
import com.belmenix.app.models.interfaces.SessionModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides the [SessionModel] used by the [WebFragment].
 *
 * @property callbacks Component callbacks to get the [org.koin.core.scope.Scope] that resolves the [SessionModel].
 * @property qualifier The qualifier identifying the definition to resolve as [Qualifier].
 * @property parameters A lambda creating the parameters to inject the [SessionModel].
 */
@OptIn(KoinInternalApi::class)
class SessionModelProvider(private val callbacks: ComponentCallbacks,
                           private val qualifier: Qualifier?,
                           private val parameters: (() -> ParametersHolder)?): () -> SessionModel {
    /**
     * Resolves from the component's Koin scope on each call; nothing is cached here, so the
     * definition decides whether instances are shared.
     */
    override fun invoke(): SessionModel {
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
