/*
 * Defines the shared, observable source of the hot bet, queried with Unit.
 */
package app.sources

import app.resource.shared.SharedResourceSource
import com.belmenix.app.entities.domain.HotBet

interface HotBetQuery : SharedResourceSource<HotBet, Unit>
