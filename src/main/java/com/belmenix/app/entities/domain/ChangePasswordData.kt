/*
 * Bundles birth date, old password and the new password entered twice for a password change.
 */
package com.belmenix.app.entities.domain

import java.time.LocalDate

data class ChangePasswordData(

    val birthDay: LocalDate,
    val oldPassword: String,
    val newPassword: String,
    val newPasswordConfirm: String,
)
