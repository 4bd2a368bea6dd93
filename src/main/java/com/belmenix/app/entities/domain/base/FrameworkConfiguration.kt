package com.belmenix.app.entities.domain.base

import android.app.Activity
import android.net.Uri
import android.os.Parcelable

/**
 * Consists of [clazz] representing an [Activity] to launch and optional [flags] collection
 * which can be used for modifying the subsequent behavior while launching the provided [clazz].
 * */
class FrameworkConfiguration(var clazz: Class<out Activity>, var flags: Int? = null, var data: Uri? = null, navParam: Parcelable? = null) : RoutingConfiguration(navParam)
