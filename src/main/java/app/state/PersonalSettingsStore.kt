package app.state

import com.belmenix.app.entities.domain.PersonalSettingsOtherUpdateData
import com.belmenix.app.entities.domain.PersonalSettingsSelections
import kq.e1_2

interface PersonalSettingsStore {
    val status: e1_2<*>
    fun resetSettings()
    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun saveSettings(
        selections: PersonalSettingsSelections,
        otherUpdateData: PersonalSettingsOtherUpdateData
    ): Unit
}
