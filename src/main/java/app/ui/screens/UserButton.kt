package app.ui.screens

import com.belmenix.app.entities.domain.Currency

/** The toolbar's user button: a login button, or the account's balance and notifications. */
sealed class UserButton {
    data object Login : UserButton()

    data class Account(
        val notificationsCount: Int,
        val balance: Double,
        val currency: Currency?,
        val chipTransferLocked: Boolean,
        val isEnabled: Boolean,
    ) : UserButton()
}
