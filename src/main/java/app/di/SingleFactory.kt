/*
 * Provides a Koin definition that builds SharedPrefsManager from the Android Application, which
 * must be registered with Koin when it starts.
 */
package app.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.SharedPrefsManager

internal val SingleFactory: Scope.(ParametersHolder) -> SharedPrefsManager = { SharedPrefsManager(androidApplication()) }
