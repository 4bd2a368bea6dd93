@file:JvmName("SportSelection")

package app.ui.actions

import app.events.ScreenEvent
import com.belmenix.app.entities.domain.sport.SportId

/** The country screen's sport selection event for a selected sport (a boxed SportId), as the Java handler makes it. */
fun selectCountrySport(sportId: Any): ScreenEvent = ScreenEvent.SelectCountrySport(sportId as SportId)
