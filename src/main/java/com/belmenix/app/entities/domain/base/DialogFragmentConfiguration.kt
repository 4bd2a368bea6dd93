package com.belmenix.app.entities.domain.base

import android.os.Parcelable

import androidx.fragment.app.n_2

/**
 * Consists of [clazz] and optional [Parcelable] instance which can be used for navigation to new instance
 * of [n_2] screen.
 * */
class DialogFragmentConfiguration(val clazz: Class<out n_2>, navParam: Parcelable? = null) : RoutingConfiguration(navParam)
