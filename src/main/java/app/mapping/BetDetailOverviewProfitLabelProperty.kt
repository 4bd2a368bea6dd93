/*
 * Exposes profitLabel of a BetDetailOverviewDto as a property-reference object whose single
 * instance lives in the companion.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetDetailOverviewDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetDetailOverviewProfitLabelProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as BetDetailOverviewDto).profitLabel

    companion object {
        /**
         * The owner, name and getter signature passed here are reported as metadata only; get
         * above reads the field without using them.
         */
        @JvmField
        val Instance = BetDetailOverviewProfitLabelProperty(
            BetDetailOverviewDto::class.java, "profitLabel", "getProfitLabel()Ljava/lang/String;", 0
        )
    }
}
