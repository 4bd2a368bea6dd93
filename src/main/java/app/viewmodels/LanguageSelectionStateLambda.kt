package app.viewmodels

import app.error.ui.NoticeVisuals
import com.belmenix.app.entities.domain.LanguageInfo

/**
 * Arguments map to fields by position, so callers must pass them in the declared order.
 */
val LanguageSelectionStateLambda: suspend (
    onLanguageSelectionChanged: Boolean,
    languageInstalled: LanguageInfo?,
    languageDownloading: List<LanguageInfo>,
    noticeState: NoticeVisuals?,
) -> LanguageSelectionViewModel.LanguageSelectionViewState =
    { first, second, third, fourth ->
        LanguageSelectionViewModel.LanguageSelectionViewState(
            onLanguageSelectionChanged = first,
            languageInstalled = second,
            languageDownloading = third,
            noticeState = fourth,
        )
    }
