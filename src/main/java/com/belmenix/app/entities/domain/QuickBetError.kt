package com.belmenix.app.entities.domain

import android.net.Uri

/**
 * Errors for a quick bet slip
 */
sealed class QuickBetError(val errorMessage: String) {

    /**
     * Sealed, so every exhaustive when over QuickBetError must handle a new subclass once it is
     * added.
     */
    class OddsChanged(
        errorMessage: String
    ) : QuickBetError(
        errorMessage = errorMessage
    )

    class BetExpired(
        errorMessage: String
    ) : QuickBetError(
        errorMessage = errorMessage
    )

    /**
     * Only this and ShowInfoUrl carry a Uri besides the message.
     */
    class NotEnoughMoney(
        val absolutePayinUrl: Uri,
        errorMessage: String
    ) : QuickBetError(
        errorMessage = errorMessage
    )

    class StakeLimitExceeded(
        errorMessage: String
    ) : QuickBetError(
        errorMessage = errorMessage
    )

    class ShowInfoUrl(
        val infoAbsoluteUrl: Uri,
        errorMessage: String
    ) : QuickBetError(
        errorMessage = errorMessage
    )

    class BetLocked(
        errorMessage: String
    ) : QuickBetError(
        errorMessage = errorMessage
    )

    class SaveBetFailed(
        errorMessage: String
    ) : QuickBetError(
        errorMessage = errorMessage
    )

}
