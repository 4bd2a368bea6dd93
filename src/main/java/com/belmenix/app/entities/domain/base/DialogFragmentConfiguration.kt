package com.belmenix.app.entities.domain.base

import android.os.Parcelable

import androidx.fragment.app.DialogFragment

/**
 * Consists of [clazz] and optional [Parcelable] instance which can be used for navigation to new instance
 * of [n_2] screen.
 * */
class DialogFragmentConfiguration(val clazz: Class<out DialogFragment>, navParam: Parcelable? = null) : RoutingConfiguration(navParam)
