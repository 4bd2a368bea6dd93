/*
 * Defines the shared, observable source of the ForYou skeleton, queried with Unit.
 */
package app.sources

import app.resource.shared.SharedResourceSource
import com.belmenix.app.entities.domain.foryou.ForYouSkeleton

interface ForYouSkeletonQuery : SharedResourceSource<ForYouSkeleton, Unit>
