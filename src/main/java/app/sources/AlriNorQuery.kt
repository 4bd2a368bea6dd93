package app.sources

import app.resource.shared.SharedResourceSource
import com.belmenix.app.entities.domain.AlriNor

/**
 * Shared source of hot bets, keyed by Unit: there is no parameter to vary.
 */
interface AlriNorQuery : SharedResourceSource<AlriNor, Unit>
