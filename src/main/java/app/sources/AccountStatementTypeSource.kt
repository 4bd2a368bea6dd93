package app.sources

import app.resourcesource.ResourceSource
import aq.d_2
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import java.time.LocalDate

/**
 * Resource source over AccountStatementTypeFilterId, yielding d_2 of LocalDate values.
 */
interface AccountStatementTypeSource : ResourceSource<d_2<LocalDate>, AccountStatementTypeFilterId>
