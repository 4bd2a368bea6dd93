/*
 * Wraps one of two behaviours as a function value, chosen by kind.
 */
package app.mapping

import app.mapping2.MappingContext
import com.belmenix.app.entities.dto.SportDto

private class MappingFunction(
    private val kind: Int,
    private val source: Any?,
) : (Any?) -> Any? {

    /**
     * With kind 0, source is a MappingContext and the argument is mapped as a SportDto through
     * SportMappers.sportMapper. With any other kind, source is passed to t0.g_2 and the argument
     * is ignored.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val context = source as MappingContext
            context.mapNested(p1 as SportDto, SportMappers.sportMapper)
        }
        else -> {
            val mapper = source as t0.c_2
            t0.g_2(mapper)
        }
    }
}
