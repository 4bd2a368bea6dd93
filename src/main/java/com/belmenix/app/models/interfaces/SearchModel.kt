/*
 * Declares a search by a nullable term within a given culture string.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.SearchResult
import com.belmenix.app.entities.domain.base.Resource

interface SearchModel {
    suspend fun search(searchTerm: String?, culture: String): Resource<List<SearchResult>>
}
