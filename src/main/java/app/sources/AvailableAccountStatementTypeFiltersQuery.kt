/*
 * Defines the shared, observable source of available account-statement type filters, which takes
 * no query.
 */
package app.sources

import app.resource.shared.SharedResourceSource
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeFilters

interface AvailableAccountStatementTypeFiltersQuery
    : SharedResourceSource<AvailableAccountStatementTypeFilters, Unit>
