/*
 * Turns a fetched list of filter DTOs into domain filters in two passes: first each DTO is mapped,
 * then a non-empty result is wrapped in AvailableAccountStatementTypeFilters.
 */
package app.sources

import accountstatement.mapping.AccountStatementTypeFilterMappers
import app.mapping2.FailureReporter
import app.mapping2.mapSkippingFailures
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeFilters
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.accountstatement.AvailableAccountStatementTypeFilterDto

internal class AccountStatementTypeFiltersMapResource(
  private val mapper: FailureReporter,
) {

  operator fun invoke(resource: Resource<List<AvailableAccountStatementTypeFilterDto>>): Resource<AvailableAccountStatementTypeFilters> {
    // First pass: a Success maps its list through mapSkippingFailures with the filter mapper and
    // the FailureReporter, and an Error passes through unchanged.
    val mapped = when (resource) {
      is Resource.Success -> try {
        // Mapping exceptions are caught below and turned into an Error.
        Resource.Success(
          resource.data.mapSkippingFailures(
            AccountStatementTypeFilterMappers.availableFilterMapper,
            mapper,
          ),
        )
      } catch (e: Exception) {
        Resource.Error(ErrorType.Default, cause = e)
      }
      is Resource.Error -> resource
    }
    // An empty list of filters is reported as an error.
    return when (mapped) {
      is Resource.Success -> try {
        val data = mapped.data
        // For example, an input of zero DTOs maps to an empty list and ends here as Error(Default)
        // with no cause.
        if (data.isNotEmpty()) {
          Resource.Success(AvailableAccountStatementTypeFilters(data))
        } else {
          Resource.Error(ErrorType.Default)
        }
      } catch (e: Exception) {
        // An exception while the filters object is built also becomes a Default Error that keeps
        // its cause.
        Resource.Error(ErrorType.Default, cause = e)
      }
      is Resource.Error -> mapped
    }
  }
}
