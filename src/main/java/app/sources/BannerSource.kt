/*
 * Declares a resource source yielding a Banner for an Int query.
 */
package app.sources

import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.Banner

interface BannerSource : ResourceSource<Banner, Int>
