/*
 * Exposes the HuaweiUtils checks as Context extensions, compiled into the class HuaweiUtilsKt.
 */
@file:JvmName("HuaweiUtilsKt")

package com.belmenix.app.utils

import android.content.Context

fun Context.hasHMS() = HuaweiUtils.isHmsAvailable(this)

fun Context.hasGMS() = HuaweiUtils.isGmsAvailable(this)
