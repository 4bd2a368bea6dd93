package app.sources

import app.resource.shared.SharedResourceSource
import app.resource.shared.SharedResourceSourceImpl
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeFilters

internal class AccountStatementTypeFiltersAdapter(
  private val delegate: SharedResourceSourceImpl<AvailableAccountStatementTypeFilters, Unit>,
) : AvailableAccountStatementTypeFiltersQuery,
  SharedResourceSource<AvailableAccountStatementTypeFilters, Unit> by delegate {
  /**
   * Exposes a single-argument refresh: a new load without waiting, as the hot bets adapter does.
   */
  fun refresh(query: Unit) = delegate.request(query)
}
