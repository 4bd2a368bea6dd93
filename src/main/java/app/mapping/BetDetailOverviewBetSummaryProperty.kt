/*
 * Turns the betSummary read on a BetDetailOverviewDto into a property-reference object backed by
 * one shared companion instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetDetailOverviewDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetDetailOverviewBetSummaryProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Returns the nested BetSummaryDto reference as stored; the cast fails on a null or foreign
     * receiver.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetDetailOverviewDto).betSummary

    companion object {
        @JvmField
        val Instance = BetDetailOverviewBetSummaryProperty(
            BetDetailOverviewDto::class.java, "betSummary",
            "getBetSummary()Lcom/belmenix/app/entities/dto/BetSummaryDto;", 0
        )
    }
}
