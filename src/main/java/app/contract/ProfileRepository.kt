/*
 * Profile data is published as a StateFlow of ResourceState through profileFlow, while each
 * suspending call returns its own Resource. fetchProfile and updateProfile give SMS verification
 * results, changePassword gives a String, and updatePassword, given an SMS code, gives a Boolean.
 * updateSettings may return null instead of a Resource.
 */
package app.contract

import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.domain.ProfileUpdateData
import com.belmenix.app.entities.domain.SmsVerificationResultData
import com.belmenix.app.entities.domain.base.Resource
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

interface ProfileRepository {
    fun profileFlow(): StateFlow<ResourceState<ProfileData>>

    fun clear()

    suspend fun fetchProfile(): Resource<SmsVerificationResultData>

    suspend fun changePassword(birthDay: LocalDate, oldPassword: String, newPassword: String, repeatPassword: String): Resource<String>

    suspend fun updatePassword(smsCode: String): Resource<Boolean>

    /**
     * Loads the profile and waits for it, unlike clear, which only requests it.
     */
    suspend fun updateSettings(): Resource<ProfileData>?

    suspend fun updateProfile(update: ProfileUpdateData): Resource<SmsVerificationResultData>
}
