/*
 * Exposes a query-mapped repository as an AccountStatementTypeSource, delegating every
 * ResourceSource member to it; callers key by AccountStatementTypeFilterId and receive sets of
 * local dates.
 */
package app.sources

import app.resourcesource.QueryMappedResourceSource
import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import kotlinx.collections.immutable.ImmutableSet
import java.time.LocalDate

class AccountStatementTypeFilterSource(
    private val repository: QueryMappedResourceSource<
        ImmutableSet<LocalDate>,
        Query,
        AccountStatementTypeFilterId
    >
) : AccountStatementTypeSource,
    ResourceSource<ImmutableSet<LocalDate>, AccountStatementTypeFilterId> by repository
