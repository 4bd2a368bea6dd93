/*
 * Declares address search as a resource source of immutable match lists keyed by
 * AddressSearchQuery.
 */
package app.sources

import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import kotlinx.collections.immutable.ImmutableList

interface AddressSearchSource :
  ResourceSource<ImmutableList<AddressSearchMatch>, AddressSearchQuery>
