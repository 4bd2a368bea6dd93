/*
 * Bundles the user's current selections with the lists of options they choose from, and looks up
 * the option entry that matches each selection.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

data class PersonalSettings(
    val selections: PersonalSettingsSelections,
    val otherUpdateData: PersonalSettingsOtherUpdateData,
    val showClubUnregister: Boolean,
    val oddsFormatsWithNames: ImmutableList<OddsFormatWithName>,
    val realityCheckIntervals: ImmutableList<RealityCheckInterval>
) {
    /**
     * This is null when no listed format equals the selected one, and the first match wins when
     * there are several.
     */
    val selectedOddsFormat: OddsFormatWithName?
        get() = oddsFormatsWithNames.find { it.format == selections.oddsFormat }
    val selectedRealityCheck: RealityCheckInterval?
        get() = realityCheckIntervals.find { it.interval == selections.realityCheckInterval }
}
