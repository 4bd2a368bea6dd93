/*
 * Defines the shared entity mappings for prematch templates and template groups, each pairing a
 * mapper instance with its domain class.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.event.prematch.Template
import com.belmenix.app.entities.domain.event.prematch.TemplateGroup
import com.belmenix.app.entities.dto.prematch.TemplateDto
import com.belmenix.app.entities.dto.prematch.TemplateGroupDto

val templateMapper: EntityMapping<TemplateDto, Template> =
    EntityMapping<TemplateDto, Template>(
        mapper = TemplateMapper(),
        domainEntityType = Template::class.java,
    )

/**
 * The group mapper maps each group's templates through templateMapper above.
 */
val templateGroupMapper: EntityMapping<TemplateGroupDto, TemplateGroup> =
    EntityMapping<TemplateGroupDto, TemplateGroup>(
        mapper = TemplateGroupMapper(),
        domainEntityType = TemplateGroup::class.java,
    )
