package com.belmenix.app.entities.domain

import android.net.Uri

/**
 * Errors for a melvedor bet slip
 */
sealed class MelvedorError(val errorMessage: String) {

    /**
     * Sealed, so every exhaustive when over MelvedorError must handle a new subclass once it is
     * added.
     */
    class OddsChanged(
        errorMessage: String
    ) : MelvedorError(
        errorMessage = errorMessage
    )

    class BetExpired(
        errorMessage: String
    ) : MelvedorError(
        errorMessage = errorMessage
    )

    /**
     * Only this and ShowInfoUrl carry a Uri besides the message.
     */
    class NotEnoughMoney(
        val absolutePayinUrl: Uri,
        errorMessage: String
    ) : MelvedorError(
        errorMessage = errorMessage
    )

    class StakeLimitExceeded(
        errorMessage: String
    ) : MelvedorError(
        errorMessage = errorMessage
    )

    class ShowInfoUrl(
        val infoAbsoluteUrl: Uri,
        errorMessage: String
    ) : MelvedorError(
        errorMessage = errorMessage
    )

    class BetLocked(
        errorMessage: String
    ) : MelvedorError(
        errorMessage = errorMessage
    )

    class SaveBetFailed(
        errorMessage: String
    ) : MelvedorError(
        errorMessage = errorMessage
    )

}
