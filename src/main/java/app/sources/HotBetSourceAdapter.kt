package app.sources

import app.resource.shared.SharedResourceSource
import app.resource.shared.SharedResourceSourceImpl
import com.belmenix.app.entities.domain.HotBet

internal class HotBetSourceAdapter(
  private val delegate: SharedResourceSourceImpl<HotBet, Unit>,
) : HotBetQuery,
  SharedResourceSource<HotBet, Unit> by delegate {
  /**
   * A new load of the hot bets, without waiting for it.
   */
  override fun request(q: Unit) = delegate.request(q)
}
