/*
 * Declares a resource source that yields a set of local dates for an account statement type filter
 * id.
 */
package app.sources

import app.resourcesource.ResourceSource
import kotlinx.collections.immutable.ImmutableSet
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import java.time.LocalDate

interface AccountStatementTypeSource : ResourceSource<ImmutableSet<LocalDate>, AccountStatementTypeFilterId>
