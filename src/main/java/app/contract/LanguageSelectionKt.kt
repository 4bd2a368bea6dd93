package app.contract

import com.belmenix.app.entities.domain.LanguageCode

/**
 * The code of the language now chosen, e.g. "de".
 */
fun LanguageSelection.getCurrentLanguageCode(): LanguageCode = currentLanguageInfo().code
