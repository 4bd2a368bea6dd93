/*
 * Route parameter carrying SmsVerificationData, with its serializer and Parcel code generated by
 * the plugins.
 */
package com.belmenix.app.nav.params.concrete

import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.nav.params.RouteParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SmsVerificationScreenParams(val data: SmsVerificationData) : RouteParam
