/*
 * Declares a resource source of bets pages, each keyed by BetsPageQuery.
 */
package app.sources

import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.BetsPage

interface BetsPageRepository :
  ResourceSource<BetsPage, BetsPageQuery>
