/*
 * Turns an element's system type string into an ElementType by matching six fixed strings, with
 * any other string becoming Unknown.
 */
package app.foryou3

import app.mapping2.Mapper
import app.mapping2.MappingContext

internal class ElementTypeMapper : Mapper<String, ElementType> {

    override fun map(context: MappingContext, value: String): ElementType {
        val systemType = value as String

        // Matching is exact and case-sensitive, so "One_Column" or "one_column " with a trailing
        // space falls to the else branch and maps to Unknown.
        return when (systemType) {
            "one_column" -> ElementType.Group
            "header_bets_for_you" -> ElementType.Header
            "recommended_bets" -> ElementType.AlriNor
            "recommended_events" -> ElementType.RecommendedEvents
            "media_cms_area" -> ElementType.Banner
            "rich_text" -> ElementType.Html
            else -> {
                // A blank type is an error; any other unrecognised type is tolerated as Unknown.
                if (systemType.isBlank()) context.fail("The element type (\"system type\") is blank")
                ElementType.Unknown
            }
        }
    }

}
