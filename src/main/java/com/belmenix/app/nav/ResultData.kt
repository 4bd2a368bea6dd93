package com.belmenix.app.nav

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Results returned from screens.
 */
sealed class ResultData {

    /**
     * Result data for the login screen.
     *
     * @property resultDataUrl Url or string representation of a target screen, may be null
     */
    @Parcelize
    data class LoginResultData(
        val isLoggedIn: Boolean,
        val resultDataUrl: String?
    ) : Parcelable
}
