/*
 * Pairs the sub-filter ID and available-sub-filter mappers with their target classes, and holds
 * typed references to the sub-filter DTO's ID and name, which
 * AvailableAccountStatementTypeSubFilterMapper reads through these mappings.
 */
package accountstatement.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeSubFilter
import com.belmenix.app.entities.dto.accountstatement.AvailableAccountStatementTypeSubFilterDto
import kotlin.reflect.KProperty1

object AccountStatementTypeSubFilterMappers {
    val subFilterIdMapper: EntityMapping<Int, AccountStatementTypeSubFilterId> =
        EntityMapping(AccountStatementTypeSubFilterIdMapper(), AccountStatementTypeSubFilterId::class.java)

    /**
     * The filter mapper also hands this to mapIterable for a filter's sub-filter list, so a change
     * here reaches both levels.
     */
    val availableSubFilterMapper: EntityMapping<AvailableAccountStatementTypeSubFilterDto, AvailableAccountStatementTypeSubFilter> =
        EntityMapping(AvailableAccountStatementTypeSubFilterMapper(), AvailableAccountStatementTypeSubFilter::class.java)

    object SubFilterIdProperty {
        val instance: KProperty1<AvailableAccountStatementTypeSubFilterDto, Int?> =
            AvailableAccountStatementTypeSubFilterDto::id
    }

    object SubFilterNameProperty {
        val instance: KProperty1<AvailableAccountStatementTypeSubFilterDto, String?> =
            AvailableAccountStatementTypeSubFilterDto::name
    }
}
