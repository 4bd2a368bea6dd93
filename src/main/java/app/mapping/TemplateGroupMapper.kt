/*
 * Maps a template group DTO to its domain form through the shared template mapping, and offers a
 * helper that wraps one class-keyed entry in a HashMap.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.prematch.TemplateGroup
import com.belmenix.app.entities.dto.prematch.TemplateGroupDto
import java.util.HashMap

class TemplateGroupMapper : Mapper<TemplateGroupDto, TemplateGroup> {
    override fun map(context: MappingContext, dto: TemplateGroupDto): TemplateGroup {
        dto as TemplateGroupDto
        return TemplateGroup(
            key = context.requireProperty(TemplateGroupDto::key),
            name = dto.name,
            templates = context.mapNullableIterable(dto.templates, templateMapper)
        )
    }
}

/**
 * The returned map is mutable, so callers may add more class keys to it.
 */
fun <T> singletonMap(key: Class<*>, value: T): HashMap<Class<*>, T> {
    return HashMap<Class<*>, T>().apply {
        put(key, value)
    }
}
