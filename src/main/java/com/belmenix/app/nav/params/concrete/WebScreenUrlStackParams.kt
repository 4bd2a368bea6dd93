/*
 * Parcelable route parameter carrying a stack of URL strings; as a java.util.Stack, it can still
 * be changed after construction.
 */
package com.belmenix.app.nav.params.concrete

import com.belmenix.app.nav.params.RouteParam
import kotlinx.parcelize.Parcelize

import java.util.Stack

@Parcelize
data class WebScreenUrlStackParams(val urlStack: Stack<String>): RouteParam
