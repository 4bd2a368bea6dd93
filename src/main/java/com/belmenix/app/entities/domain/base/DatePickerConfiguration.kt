/*
 * Mutable date picker settings whose dates start null and whose selection callback defaults to a
 * no-op.
 */
package com.belmenix.app.entities.domain.base

import org.joda.time.DateTime

class DatePickerConfiguration {
    var selectedDate: DateTime? = null
    var minDate: DateTime? = null
    var maxDate: DateTime? = null
    var dateSelectedAction: (DateTime) -> Unit = { _ -> }
}
