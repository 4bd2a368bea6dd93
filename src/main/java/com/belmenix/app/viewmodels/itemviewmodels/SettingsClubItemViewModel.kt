/*
 * Settings row showing the club's points, replacing the default settings layout that the parent
 * init assigned first.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.lifecycle.MutableLiveData
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Club

class SettingsClubItemViewModel(
        club: Club,
        onClickListener: (() -> Unit)? = null
) : SettingsItemViewModel(R.string.menu_item_club_title, onClickListener) {
    val points = MutableLiveData(club.points)

    init {
        layoutId = R.layout.item_settings_club
    }
}
