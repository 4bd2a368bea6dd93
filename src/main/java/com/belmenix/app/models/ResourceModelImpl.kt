/*
 * Resolves strings, booleans and colors by resource id through the injected Context, and reads the
 * device locale from the system configuration.
 */
package com.belmenix.app.models

import android.content.Context
import android.content.res.Resources
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.belmenix.app.models.interfaces.ResourceModel
import java.util.Locale

internal class ResourceModelImpl(
    private val context: Context
): ResourceModel {
    override fun getString(@StringRes stringResId: Int): String {
        return context.getString(stringResId)
    }

    override fun getBoolean(@BoolRes booleanRedId: Int): Boolean {
        return context.resources.getBoolean(booleanRedId)
    }

    override fun getColor(@ColorRes colorResid: Int): Int {
        return context.getColor(colorResid)
    }

    /**
     * The locales come from Resources.getSystem(), so this reflects the device-wide configuration
     * rather than any configuration of the app's own context.
     */
    override fun getDeviceLocale(): Locale? {
        val locales: LocaleListCompat = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        // Index 0 is the top-priority locale; null is returned when the list is empty.
        return if (locales.isEmpty) null else locales[0]
    }
}
