package com.belmenix.app.viewmodels

import app.resourcesource.ResourceSource
import app.viewmodels.ResourceSourceWithQuery

/** This source bound to one query, through the project's [ResourceSourceWithQuery] (the query is never null here). */
@Suppress("UNCHECKED_CAST")
fun <T, Q> ResourceSource<T, Q>.asResourceSourceWithQuery(query: Q): ResourceSource<T, Unit> =
    ResourceSourceWithQuery(this as ResourceSource<T, Q?>, query)
