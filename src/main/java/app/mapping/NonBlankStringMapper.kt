/*
 * Trims surrounding whitespace and returns what is left, so "  ab " gives "ab", and fails when
 * nothing remains.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext

internal class NonBlankStringMapper : Mapper<String, String> {
    override fun map(context: MappingContext, value: String): String {
        val string = (value as String).trim()
        if(string.isEmpty()) {
            // The message tells an empty input apart from one made only of whitespace, such as "
            // ".
            val errorMessage = when {
                value.isEmpty() -> "The string is empty"
                else -> "The string, after trimming whitespace, is empty"
            }
            context.fail(errorMessage)
        } else {
            return string
        }
    }
}
