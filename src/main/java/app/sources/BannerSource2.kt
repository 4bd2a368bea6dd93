/*
 * A BannerSource whose ResourceSource members all delegate to a map-cached source keyed by Int.
 */
package app.sources

import app.resource.cached.MapCachedResourceSource
import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.Banner

class BannerSource2(
    private val source: MapCachedResourceSource<Banner, Int>
) : BannerSource, ResourceSource<Banner, Int> by source
