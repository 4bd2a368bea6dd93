/*
 * Wraps reading journalMoneyId from a BetDetailDto in a property-reference object, kept as one
 * static instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetDetailDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetDetailJournalMoneyIdProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as BetDetailDto).journalMoneyId

    companion object {
        @JvmField
        val Instance = BetDetailJournalMoneyIdProperty(
            BetDetailDto::class.java, "journalMoneyId", "getJournalMoneyId()Ljava/lang/Long;", 0
        )
    }
}
