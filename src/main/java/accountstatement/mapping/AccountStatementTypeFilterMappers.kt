/*
 * Pairs the type filter mappers with their target classes as EntityMapping values and holds typed
 * references to the available-filter DTO's ID, name and sub-filter list.
 * AvailableAccountStatementTypeFilterMapper reads all three references: the ID through
 * filterIdMapper, the name through a string mapper, and the sub-filters through the sub-filter
 * mappings.
 */
package accountstatement.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeFilter
import com.belmenix.app.entities.dto.accountstatement.AvailableAccountStatementTypeFilterDto
import com.belmenix.app.entities.dto.accountstatement.AvailableAccountStatementTypeSubFilterDto
import kotlin.reflect.KProperty1

object AccountStatementTypeFilterMappers {
    /**
     * Backed by AccountStatementTypeFilterIdMapper, so any integer that ofInt rejects fails the
     * mapping.
     */
    val filterIdMapper: EntityMapping<Int, AccountStatementTypeFilterId> =
        EntityMapping(AccountStatementTypeFilterIdMapper(), AccountStatementTypeFilterId::class.java)

    val availableFilterMapper: EntityMapping<AvailableAccountStatementTypeFilterDto, AvailableAccountStatementTypeFilter> =
        EntityMapping(AvailableAccountStatementTypeFilterMapper(), AvailableAccountStatementTypeFilter::class.java)

    object FilterIdProperty {
        val instance: KProperty1<AvailableAccountStatementTypeFilterDto, Int?> = AvailableAccountStatementTypeFilterDto::filterId
    }

    object FilterNameProperty {
        val instance: KProperty1<AvailableAccountStatementTypeFilterDto, String?> = AvailableAccountStatementTypeFilterDto::name
    }

    object SubFiltersProperty {
        val instance: KProperty1<AvailableAccountStatementTypeFilterDto, List<AvailableAccountStatementTypeSubFilterDto>?> =
            AvailableAccountStatementTypeFilterDto::subFilters
    }
}
