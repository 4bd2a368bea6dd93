/*
 * Reports whether the build type is release; debug info shows otherwise.
 */
package com.belmenix.app.utils

import com.belmenix.app.BuildConfig

const val BUILD_TYPE_RELEASE = "release"


fun showDebugInfoOrMenu() = !isReleaseBuild()

fun isReleaseBuild() = BuildConfig.BUILD_TYPE == BUILD_TYPE_RELEASE
