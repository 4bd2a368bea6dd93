/*
 * Turns the betDetail read on a BetDetailOverviewDto into a property-reference object, so the
 * nested BetDetailDto can be fetched through a generic property.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetDetailOverviewDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetDetailOverviewBetDetailProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Returns the nested DTO reference as stored; a null or wrong-typed receiver makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetDetailOverviewDto).betDetail

    companion object {
        @JvmField
        val Instance = BetDetailOverviewBetDetailProperty(
            BetDetailOverviewDto::class.java, "betDetail",
            "getBetDetail()Lcom/belmenix/app/entities/dto/BetDetailDto;", 0
        )
    }
}
