/*
 * Groups an immutable list of templates under a key and an optional name.
 */
package com.belmenix.app.entities.domain.event.prematch

import kotlinx.collections.immutable.ImmutableList

data class TemplateGroup(
    val key: String,
    val name: String?,
    val templates: ImmutableList<Template>
)
