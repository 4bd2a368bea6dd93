/*
 * Combines the loading, language and error inputs into one language selection view state.
 */
package app.viewmodels

import app.error.ui.UiError as NoticeVisuals
import com.belmenix.app.entities.domain.LanguageInfo

/**
 * Arguments map by position, so the first Boolean becomes isLoading and the downloading list
 * becomes availableLanguages.
 */
val LanguageSelectionStateLambda: suspend (
    onLanguageSelectionChanged: Boolean,
    languageInstalled: LanguageInfo?,
    languageDownloading: List<LanguageInfo>,
    noticeState: NoticeVisuals?,
) -> LanguageSelectionViewModel.LanguageSelectionViewState =
    { first, second, third, fourth ->
        LanguageSelectionViewModel.LanguageSelectionViewState(
            isLoading = first,
            selectedLanguage = second,
            availableLanguages = third,
            uiError = fourth,
        )
    }
