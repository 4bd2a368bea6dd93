/*
 * Declares lookups of Android string, color and boolean resources by annotated resource id, and
 * the device locale, which may be null.
 */
package com.belmenix.app.models.interfaces

import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import java.util.Locale

interface ResourceModel {
    fun getString(@StringRes stringResId: Int): String

    fun getColor(@ColorRes colorResid: Int): Int

    fun getBoolean(@BoolRes booleanRedId: Int): Boolean

    fun getDeviceLocale(): Locale?
}
