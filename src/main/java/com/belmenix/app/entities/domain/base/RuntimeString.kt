/*
 * Holds either literal text or an Android string resource id, so a message can be built without a
 * Context and resolved later.
 */
package com.belmenix.app.entities.domain.base

import android.content.Context
import androidx.annotation.StringRes

sealed class RuntimeString {

    class TextString(
        val text: String,
    ) : RuntimeString()

    class ResourceString(
        @StringRes val resId: Int,
    ) : RuntimeString()

    companion object {
        fun create(@StringRes resId: Int): RuntimeString = ResourceString(resId)
        fun create(text: String): RuntimeString = TextString(text)
    }

    /**
     * Resource ids are resolved only here, against the given context's resources.
     */
    fun unwrap(context: Context): String = when (this) {
        is TextString -> text
        is ResourceString -> context.resources.getString(resId)
    }
}
