/*
 * Loads the user's current language and the list of available languages from the config model, and
 * merges them into a list of adapter items that marks each entry whose display name matches the
 * current language. The merged list is published only once both sources are set. Choosing an entry
 * saves it through the config model and rebuilds the list.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmenix.app.entities.domain.CurrentLanguageInfo
import com.belmenix.app.entities.domain.LanguageCode.Companion.toLanguageCodeOrNull
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.ConfigModel
import kotlinx.coroutines.launch

class LanguageSelectionViewModel(
    private val configModel: ConfigModel
) : BaseViewModel() {

    private val _availableLanguages = MutableLiveData<List<LanguageInfo>>()
    val availableLanguages: LiveData<List<LanguageInfo>>
        get() = _availableLanguages

    private val _currentLanguage = MutableLiveData<LanguageInfo>()
    val currentLanguage: LiveData<LanguageInfo>
        get() = _currentLanguage

    private val _languagesForAdapter = MutableLiveData<List<CurrentLanguageInfo>>()
    val languagesForAdapter: LiveData<List<CurrentLanguageInfo>>
        get() = _languagesForAdapter

    /**
     * The current language is read synchronously first, so it is already set when the asynchronous
     * language fetch finishes and rebuilds the adapter list.
     */
    init {
        loadCurrentLanguage()
        getAvailableLanguages()
    }

    fun getAvailableLanguages() {
        viewModelScope.launch {
            // On error the shared handler receives this same method as the retry, so a retry
            // repeats both the whole fetch and the rebuild.
            when (val response = configModel.getAvailableLanguages()) {
                is Resource.Success -> {
                    _availableLanguages.value = response.data!!
                    updateLanguagesForAdapter()
                }
                is Resource.Error -> standardErrorHandler(result = response,
                    retryFunction = { getAvailableLanguages() })
            }
        }
    }

    private fun loadCurrentLanguage() {
        val currentLanguage = configModel.currentLanguage
        // With no stored current language the field stays unset, and updateLanguagesForAdapter
        // then publishes nothing.
        if (currentLanguage != null) {
            _currentLanguage.value = currentLanguage
        }
    }

    private fun updateLanguagesForAdapter() {
        val availableLanguages = availableLanguages.value
        val currentLanguage = currentLanguage.value

        // Selection is matched by display name, not by code: with available languages A and B and
        // current language B, the list becomes A unselected and B selected.
        if (availableLanguages != null && currentLanguage != null) {
            val currentLanguageList = mutableListOf<CurrentLanguageInfo>()

            availableLanguages.forEach {
                currentLanguageList.add(CurrentLanguageInfo(
                    displayName = it.displayName,
                    cultureName = it.code.toString(),
                    flag = it.flag,
                    it.displayName == currentLanguage.displayName,
                    hashCode().toLong()))
            }

            _languagesForAdapter.value = currentLanguageList
        }
    }

    fun updateLanguages(languageInfo: CurrentLanguageInfo) {
        // A culture name that is no available language code changes nothing.
        configModel.setLanguage(LanguageInfo(
            displayName = languageInfo.displayName,
            code = languageInfo.cultureName.toLanguageCodeOrNull() ?: return,
            flag = languageInfo.flag.orEmpty(),
        ), true)
        // Re-reading the saved language and then rebuilding moves the selection mark to the chosen
        // entry.
        loadCurrentLanguage()
        updateLanguagesForAdapter()
    }
}
