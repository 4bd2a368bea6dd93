package com.belmenix.app.utils.glide

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide's generated entry point, normally made by its annotation processor: the app has no Glide module of its own. */
object GlideApp {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
