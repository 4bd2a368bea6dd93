/*
 * Models each row kind a settings list can show as a closed set of immutable values, so a when
 * over SettingsItemData can cover every case without an else branch. Clickable rows carry their
 * own click callback, so whoever renders the list can invoke it without knowing what the action
 * does.
 */
package com.belmenix.app.entities.domain

import java.time.LocalDate

sealed class SettingsItemData {
	data class Header(
		val titleResId: Int
	) : SettingsItemData()

	data class Logout(
		val onClickListener: () -> Unit
	) : SettingsItemData()

	data class UserInfo(
		val userName: String,
		val registrationDate: LocalDate?,
		val customerId: CustomerId?,
		val isVerified: Boolean
	) : SettingsItemData()

	data class Bonus(
		val remainingBonusAmount: Double,
		val stepCount: Int,
		val progress: Float,
		val nextStepText: String,
		val onClickListener: (() -> Unit)?
	) : SettingsItemData()

	data class Verification(
		val isVerified: Boolean,
		val onClickListener: () -> Unit
	) : SettingsItemData()

	data class VerificationWarning(
		val priority: Priority,
		val remainingDays: Int?,
		val onClickListener: () -> Unit
	) : SettingsItemData() {
		enum class Priority {
			Low,
			High
		}
	}

	data object CoolingOff : SettingsItemData()

	data class Generic(
		val iconName: String,
		val titleResId: Int,
		val isNew: Boolean,
		val onClickListener: () -> Unit
	) : SettingsItemData() {
		/**
		 * Lets callers omit isNew, which then defaults to false.
		 */
		constructor(
			iconName: String,
			titleResId: Int,
			onClickListener: () -> Unit
		) : this(iconName, titleResId, false, onClickListener)
	}

	data class WalletsOverview(
		val wallets: Wallets,
		val onClickListener: () -> Unit
	) : SettingsItemData()

	data class Messages(
		val unreadMessageCount: Int,
		val onClickListener: () -> Unit
	) : SettingsItemData()

	/**
	 * The fully qualified type is needed because the nested Club class would otherwise shadow the
	 * domain Club inside this sealed class.
	 */
	data class Club(
		val club: com.belmenix.app.entities.domain.Club,
		val onClickListener: () -> Unit
	) : SettingsItemData()

	data class SideloadedAppUpdate(
		val data: Data?
	) : SettingsItemData() {
		data class Data(
			val sideloadedAppUpdateData: SideloadedAppUpdateData,
			val force: Boolean
		)
	}
}
