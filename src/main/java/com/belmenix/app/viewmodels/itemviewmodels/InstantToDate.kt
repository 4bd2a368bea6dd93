package com.belmenix.app.viewmodels.itemviewmodels

import java.time.Instant
import java.util.Date

/** The same moment as a java.util.Date, for android.text.format.DateFormat. */
internal fun Instant.toDate(): Date = Date.from(this)
