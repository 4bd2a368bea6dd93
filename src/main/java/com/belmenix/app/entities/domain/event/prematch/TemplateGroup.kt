package com.belmenix.app.entities.domain.event.prematch

import collections.ImmutableList

/**
 * Unlike Template, the group name may be null; the key is always required.
 */
data class TemplateGroup(
    val key: String,
    val name: String?,
    val templates: ImmutableList<Template>
)
