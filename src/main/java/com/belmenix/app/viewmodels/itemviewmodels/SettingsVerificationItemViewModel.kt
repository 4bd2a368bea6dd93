/*
 * Settings row showing verification status. At construction the flag picks a matching set of
 * background drawable, text color and status string resources, which are exposed as read-only
 * LiveData for the layout to bind.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmenix.app.R

class SettingsVerificationItemViewModel(
        @StringRes titleResId: Int,
        isVerified: Boolean,
        onClickListener: (() -> Unit)? = null
) : SettingsItemViewModel(titleResId, onClickListener) {
    /**
     * Holds a string resource id, not text; likewise, the color and drawable fields hold resource
     * ids.
     */
    private val _verificationText = MutableLiveData<Int>()
    val verificationText: LiveData<Int> = _verificationText

    private val _verificationTextColor = MutableLiveData<Int>()
    val verificationTextColor: LiveData<Int> = _verificationTextColor

    private val _verificationTextBackgroundDrawable = MutableLiveData<Int>()
    val verificationTextBackgroundDrawable: LiveData<Int> = _verificationTextBackgroundDrawable

    init {
        // Overrides the default settings layout that the parent init set just before.
        layoutId = R.layout.item_settings_verification

        if (isVerified) {
            _verificationTextBackgroundDrawable.value = R.drawable.bg_verified
            _verificationTextColor.value = R.color.verifiedText
            _verificationText.value = R.string.menu_item_verification_verified
        } else {
            _verificationTextBackgroundDrawable.value = R.drawable.bg_not_verified
            _verificationTextColor.value = R.color.notVerifiedText
            _verificationText.value = R.string.menu_item_verification_not_verifed
        }
    }
}
