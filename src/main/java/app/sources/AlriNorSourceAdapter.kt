package app.sources

import app.resource.shared.SharedResourceSource
import app.resource.shared.SharedResourceSourceImpl
import com.belmenix.app.entities.domain.AlriNor

internal class AlriNorSourceAdapter(
  private val delegate: SharedResourceSourceImpl<AlriNor, Unit>,
) : AlriNorQuery,
  SharedResourceSource<AlriNor, Unit> by delegate {
  /**
   * A new load of the hot bets, without waiting for it.
   */
  override fun request(q: Unit) = delegate.request(q)
}
