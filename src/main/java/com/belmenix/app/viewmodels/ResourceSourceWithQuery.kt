package com.belmenix.app.viewmodels

import app.resourcesource.ResourceSource

/** This source bound to one query: every get, whatever its (Unit) query, fetches [query]. */
fun <T, Q> ResourceSource<T, Q>.asResourceSourceWithQuery(query: Q): ResourceSource<T, Unit> {
    val source = this
    val fixedQuery = query
    return object : ResourceSource<T, Unit> {
        override suspend fun get(query: Unit) = source.get(fixedQuery)
    }
}
