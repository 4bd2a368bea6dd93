/*
 * Declares the pre-match entity mapping and regroups mapped pre-matches into EventGroups keyed by
 * template.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.events.EventGroup
import com.belmenix.app.entities.dto.prematch.PreMatchDto
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Unlike the banner mappings, this one passes a plain mapper and adds a validator that reads
 * PreMatch::id.
 */
val preMatchMapper = EntityMapping<PreMatchDto, PreMatch>(
    mapper = PreMatchEntityMapper(),
    domainEntityType = PreMatch::class.java,
    validator = PreMatch::id,
)

/**
 * Example: pre-match A lists templates T1 and T2, and B lists T1. The result is group T1 with
 * copies of A and B, then group T2 with A. Each copy's templateMarket is set to that template's
 * market. Groups keep the order in which their key first appears.
 */
fun ImmutableList<PreMatch>.groupPreMatchesByTemplate(): ImmutableList<EventGroup> = this
    .distinctBy(PreMatch::id)
    // deconstruct the pre-matches for each of their contained templates
    .flatMap { preMatch ->
        preMatch.templateGroups.flatMap { it.templates }
            .map { TemplateAndEvent(it, preMatch.copy(templateMarket = it.market)) }
    }
    // group all deconstructed pre-matches by their template key
    .groupBy { it.template.key }
    .values
    .map { templatesAndEvents ->
        val template = templatesAndEvents.first().template
        // Name and infoText come from the first template with this key. Events are deduplicated by
        // id again because one pre-match can carry the same key in several template groups.
        EventGroup(
            id = template.key,
            name = template.name,
            infoText = template.infoText,
            events = templatesAndEvents.map { it.event }.distinctBy(PreMatch::id).toImmutableList(),
        )
    }
    .toImmutableList()
