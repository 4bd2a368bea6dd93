/*
 * Parcelable route parameter that hands the login screen a non-null result data string.
 */
package com.belmenix.app.nav.params.concrete

import com.belmenix.app.nav.params.RouteParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginScreenParams(
    val resultData: String
) : RouteParam
