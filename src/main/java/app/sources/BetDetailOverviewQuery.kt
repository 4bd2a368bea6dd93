/*
 * Defines the shared, observable source of the bet detail overview, queried with Unit.
 */
package app.sources

import app.resource.shared.SharedResourceSource
import com.belmenix.app.entities.domain.BetDetailOverview

interface BetDetailOverviewQuery : SharedResourceSource<BetDetailOverview, Unit>
