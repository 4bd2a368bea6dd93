package app.sources

import app.resource.shared.SharedResourceSource
import app.resource.shared.SharedResourceSourceImpl
import com.belmenix.app.entities.domain.AlriNor

internal class AlriNorSourceAdapter(
  private val delegate: SharedResourceSourceImpl<AlriNor, Unit>,
) : AlriNorQuery,
  SharedResourceSource<AlriNor, Unit> by delegate {
  /**
   * Exposes a single-argument refresh and passes null as the delegate's first argument.
   */
  override fun refresh(query: Unit) = delegate.refresh(null, query)
}
