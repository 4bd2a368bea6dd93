/*
 * Maps a java.time ZoneId to an ICU TimeZone, first by its ID. For a fixed offset that ICU does
 * not recognize, it uses GMT, an Etc/GMT zone for whole hours within ±12, or a custom GMT±h:m ID;
 * any other unknown ID gives UNKNOWN_ZONE.
 */
package app.util

import android.icu.util.TimeZone
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.math.roundToInt

fun ZoneId.toAndroidTimeZone() : TimeZone {
	TimeZone.getTimeZone(id).takeIf { it!=TimeZone.UNKNOWN_ZONE }
		?.also { return it }
	
	if(this !is ZoneOffset)
		return TimeZone.UNKNOWN_ZONE
	
	if(totalSeconds==0)
		return TimeZone.GMT_ZONE
	
	if(totalSeconds%3600==0) {
		// For example, +10800 seconds gives 3 hours and the ID Etc/GMT-3.
		val hoursFromUtc = totalSeconds/3600
		
		if(hoursFromUtc in -12..12) {
			// The Etc/GMT zones use the inverted sign
			return TimeZone.getTimeZone("Etc/GMT"+(if(-hoursFromUtc>0) "+${-hoursFromUtc}" else (-hoursFromUtc).toString()))
		}
	}
	
	// Rounds the seconds to whole minutes; e.g. -19800 seconds gives 330 minutes, which builds the
	// ID GMT-5:30.
	val minutesFromUtc = (Math.abs(totalSeconds)/60f).roundToInt()
	
	val hours = minutesFromUtc/60
	val minutes = minutesFromUtc%60
	
	val tzString = buildString {
		append("GMT").append(if(totalSeconds>0) '+' else '-').append(hours)
		
		if(minutes!=0) {
			append(':').append(minutes)
		}
	}
	
	return TimeZone.getTimeZone(tzString)
}
