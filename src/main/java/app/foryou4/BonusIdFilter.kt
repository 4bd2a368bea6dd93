/*
 * Predicate that matches freebets whose bonusId equals the configured one.
 */
package app.foryou4

import com.belmenix.app.entities.domain.Freebet

class BonusIdFilter(private val bonusId: Int) : (Freebet) -> Boolean {
  override operator fun invoke(freebet: Freebet) = freebet.bonusId == bonusId
}
