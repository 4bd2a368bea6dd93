package com.belmenix.app.ui.fragments

import android.content.ComponentCallbacks
import com.belmenix.app.models.interfaces.SharedPrefsModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Provides the [SharedPrefsModel] used by the [WebFragment].
 *
 * @property callbacks Component callbacks to get the [org.koin.core.scope.Scope] that resolves the [SharedPrefsModel].
 * @property qualifier The qualifier identifying the definition to resolve as [Qualifier].
 * @property parameters A lambda creating the parameters to inject the [SharedPrefsModel].
 */
@OptIn(KoinInternalApi::class)
class SharedPrefsModelProvider(private val callbacks: ComponentCallbacks,
                               private val qualifier: Qualifier?,
                               private val parameters: (() -> ParametersHolder)?): () -> SharedPrefsModel {
    /**
     * Resolves from the component's Koin scope on each call; nothing is cached here, so the
     * definition decides whether instances are shared.
     */
    override fun invoke(): SharedPrefsModel {
         return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
