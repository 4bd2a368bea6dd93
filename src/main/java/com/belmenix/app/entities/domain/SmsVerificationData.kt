/*
 * Carries SMS verification details and is both kotlinx-serializable and Parcelable, so it can pass
 * between Android components.
 */
package com.belmenix.app.entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SmsVerificationData(
  val codeSentMessage: String,
  val mobileNumber: String?,
  val generatedCode: String?,
) : Parcelable
