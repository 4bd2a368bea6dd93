/*
 * Converts a summary-type string into a SummaryType value by exact match.
 */
package app.mapping

import com.belmenix.app.entities.domain.SummaryType
import app.mapping2.Mapper
import app.mapping2.MappingContext

class SummaryTypeMapper : Mapper<String, SummaryType> {

    override fun map(context: MappingContext, summaryString: String): SummaryType {
        // Matching is case-sensitive: "money" or " Money" falls to the else branch and goes to
        // context.fail.
        return when (summaryString) {
            "Money" -> SummaryType.Money
            "None" -> SummaryType.None

            else -> context.fail("string is no valid summary type")
        }
    }

}
