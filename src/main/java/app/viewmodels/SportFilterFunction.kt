/*
 * Returns the today screen data when the sport is SportId.today, otherwise the other screen data.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.sport.SportId

class SportFilterFunction {
    operator fun invoke(todayData: BetsViewModel.ScreenData, otherData: BetsViewModel.ScreenData, sportId: SportId): BetsViewModel.ScreenData {
        return if (sportId == SportId.today)
            todayData
        else
            otherData
    }
}
