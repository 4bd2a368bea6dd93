/*
 * Declares reading and updating the user profile and changing the password. Updating the profile
 * returns SMS verification data, and the profile SMS resend and verify calls handle that step.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.domain.SmsVerificationResultData
import com.belmenix.app.entities.domain.base.Resource
import org.joda.time.DateTime

interface ProfileModel {
    suspend fun getUserData(): Resource<ProfileData>

    suspend fun updateUserData(profileData: ProfileData): Resource<SmsVerificationResultData>

    /**
     * Takes the birthday as a Joda DateTime along with the current password and the new password
     * entered twice.
     */
    suspend fun changePassword(
        birthDay: DateTime,
        password: String,
        newPassword: String,
        newPasswordConfirm: String
    ): Resource<String>

    suspend fun resendProfileSmsCode(): Resource<SmsVerificationResultData>

    suspend fun verifyProfileSmsCode(smsCode: String): Resource<Boolean>
}
