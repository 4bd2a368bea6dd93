package app.contract

import app.utils.flowresource.ResourceState
import app.viewmodels.LoadUserDataSuspendLambda
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.domain.ProfileUpdateData
import java.time.LocalDate
import kq.r1_2

interface ProfileRepository {
    /**
     * Profile data arrives wrapped in ResourceState, so consumers handle every state, not only
     * loaded data.
     */
    fun profileFlow(): r1_2<ResourceState<ProfileData>>

    fun clear()

    suspend fun fetchProfile(): Any

    suspend fun updateProfileDetails(dateOfBirth: LocalDate, firstName: String, lastName: String, mobilePhone: String): Any

    suspend fun updatePassword(newPassword: String): Any

    /**
     * Unlike the other updates, this does not suspend.
     */
    fun updateSettings(update: LoadUserDataSuspendLambda): Any?

    suspend fun updateProfile(update: ProfileUpdateData): Any
}
