/*
 * Turns a resource of date DTOs into a resource holding the set of local dates, in the query's
 * zone, that have transactions.
 */
package app.sources

import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainListStrictWith
import accountstatement.mapping.StatementDateMappers
import app.mapping2.FailureReporter
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.ImmutableSet
import com.belmenix.app.entities.dto.accountstatement.DateWithTransactionsDto
import java.time.LocalDate
import java.time.ZoneOffset

class AccountStatementDatesMapper(private val failureReporter: FailureReporter) {

    /**
     * DTOs are first mapped through statementDateMapper with failures sent to failureReporter; an
     * Error from that step is returned unchanged.
     */
    fun map(resource: Resource<List<DateWithTransactionsDto>>, query: Query): Resource<ImmutableSet<LocalDate>> =
        when (val mapped = resource.mapToDomainListStrictWith(
            entityMapper = StatementDateMappers.statementDateMapper,
            entityMappingFailureReporter = failureReporter
        )) {
            is Resource.Success -> try {
                // Each timestamp is read as UTC and shifted into query.zoneId before taking its
                // date, e.g. 23:30 UTC in a UTC+2 zone gives the next day; same-day timestamps
                // collapse into one set entry.
                Resource.Success(
                    mapped.data
                        .map { instant ->
                            instant
                                .atZone(ZoneOffset.UTC)
                                .withZoneSameInstant(query.zoneId)
                                .toLocalDate()
                        }
                        .toImmutableSet()
                )
            } catch (e: Exception) {
                // A failed date conversion is reported as a default error
                Resource.Error(ErrorType.Default, cause = e)
            }
            is Resource.Error -> mapped
        }
}
