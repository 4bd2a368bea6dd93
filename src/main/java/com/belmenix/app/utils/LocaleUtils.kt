package com.belmenix.app.utils

import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import java.util.Locale

/**
 * Utility class for managing and applying custom locale configurations [Locale].
 */
object LocaleUtils {

    private var sLocale: Locale? = null

    /**
     * Stores the new locale and, if it is not null, sets it as the default locale.
     *
     * @param locale The new locale
     */
    @Suppress("unused")
    fun setLocale(locale: Locale?) {
        sLocale = locale
        // A null argument still clears sLocale but leaves the JVM default unchanged.
        if (locale != null) {
            Locale.setDefault(locale)
        }
    }

    /**
     * Update the [ContextThemeWrapper] overriding the default configuration.
     *
     * @param wrapper Wrapper whose configuration is overridden with [sLocale].
     */
    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun updateConfig(wrapper: ContextThemeWrapper) {
        val configuration = Configuration()
        configuration.setLocale(sLocale)
        // The wrapper accepts only one override, set before its resources are first read.
        wrapper.applyOverrideConfiguration(configuration)
    }

    /**
     * Update the [Context] of the application given a different configuration.
     * The passed in configuration is copied and the new locale is configured with the [sLocale]
     * provided.
     * The resources of the app [Context] are subsequently updated with the new configuration
     * and their current display metrics.
     *
     * @param appBaseContext Application base Context
     * @param configuration Initial configuration (e.g. the default configuration) which is
     * copied and configured with [LocaleUtils.sLocale]
     */
    fun updateConfig(appBaseContext: Context, configuration: Configuration) {
        // Copy so the caller's configuration is not changed.
        val newConfiguration = Configuration(configuration)
        newConfiguration.locale = sLocale
        val resources = appBaseContext.resources
        // Current display metrics are passed so only the locale changes.
        resources.updateConfiguration(newConfiguration, resources.displayMetrics)
    }
}
