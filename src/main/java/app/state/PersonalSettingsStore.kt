/*
 * Exposes personal settings as an observable resource state, and lets callers reset them or save
 * new selections together with other update data.
 */
package app.state

import com.belmenix.app.entities.domain.PersonalSettingsOtherUpdateData
import com.belmenix.app.entities.domain.PersonalSettingsSelections
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.PersonalSettings
import com.belmenix.app.entities.domain.PersonalSettingsUpdateResponse
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.StateFlow

interface PersonalSettingsStore {
    val status: StateFlow<ResourceState<PersonalSettings>>
    fun resetSettings()
    /**
     * Suspends until the save returns, then hands back the response wrapped in a Resource for the
     * caller to inspect.
     */
    suspend fun saveSettings(
        selections: PersonalSettingsSelections,
        otherUpdateData: PersonalSettingsOtherUpdateData
    ): Resource<PersonalSettingsUpdateResponse>
}
