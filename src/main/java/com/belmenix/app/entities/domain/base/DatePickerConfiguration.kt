package com.belmenix.app.entities.domain.base

import bl.b_2

class DatePickerConfiguration {
    var selectedDate: b_2? = null
    var minDate: b_2? = null
    var maxDate: b_2? = null
    /**
     * The default does nothing, so a date selected before this is set is ignored.
     */
    var dateSelectedAction: (b_2) -> Unit = { _ -> }
}
