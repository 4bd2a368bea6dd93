package com.belmenix.app.entities.domain.base

/**
 * Configuration holder for a time picker dialog.
 */
class TimePickerConfiguration {
    /** The title. **/
    var title: RuntimeString? = null
    /**
     * Null means unset; no hour or minute range is checked here, so values are kept as given.
     */
    var preSelectedHourOfDay: Int? = null
    var preSelectedMinute: Int? = null
    var posBtnText: RuntimeString? = null
    var negBtnText: RuntimeString? = null

    /** Callback that is being called once a time is selected. **/
    var timeSelectedAction: (hourOfDay: Int, minute: Int) -> Unit = { _, _ -> }
}
