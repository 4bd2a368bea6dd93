/*
 * Login screen result passed as a route argument; postLoginDestination is nullable, so it may
 * carry none.
 */
package com.belmenix.app.nav.params.concrete

import com.belmenix.app.nav.params.RouteParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LoginScreenResultParam(
    val postLoginDestination: PostLoginDestination?
) : RouteParam
