/*
 * Splits the time left until a target instant into days, hours, minutes and seconds, and hands
 * them to the callback together with the runnable itself. Nothing is reported when the target is
 * null or already past.
 */
package com.belmenix.app.utils

import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class CountdownRunnable(
    private val countdown: DateTime?,
    val callback: (runnable: Runnable, days: String, hours: String, minutes: String, seconds: String) -> Unit
) : Runnable {

    override fun run() {
        countdown?.let {
            if (it.isAfterNow) {
                var duration = it.millis - DateTime.now().millis

                // Each unit is subtracted before the next is taken, so 90,061,000 ms left gives
                // "1", "01", "01", "01".
                val days = TimeUnit.MILLISECONDS.toDays(duration)
                duration -= TimeUnit.DAYS.toMillis(days)
                val hours = TimeUnit.MILLISECONDS.toHours(duration)
                duration -= TimeUnit.HOURS.toMillis(hours)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
                duration -= TimeUnit.MINUTES.toMillis(minutes)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(duration)

                callback.invoke(this, "%d".format(days), "%02d".format(hours), "%02d".format(minutes), "%02d".format(seconds))
            }
        }
    }

}
