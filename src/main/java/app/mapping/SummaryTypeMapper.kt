package app.mapping

import com.belmenix.app.entities.domain.SummaryType
import mapper.Mapping
import app.mapping2.MappingContext

class SummaryTypeMapper : Mapping<String, SummaryType> {

    /**
     * Matching is exact and case-sensitive; every other string, empty included, goes to
     * context.fail.
     */
    override fun map(context: MappingContext, summaryString: String): SummaryType {
        return when (summaryString) {
            "Money" -> SummaryType.Money
            "None" -> SummaryType.None

            else -> context.fail("string is no valid summary type")
        }
    }

}
