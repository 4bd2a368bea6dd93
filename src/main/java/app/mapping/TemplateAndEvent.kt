/*
 * Pairs a template with the pre-match copy made for it.
 */
package app.mapping

import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.event.prematch.Template

internal data class TemplateAndEvent(val template: Template, val event: PreMatch)
