package com.belmenix.app.entities.domain.foryou

import aq.b_2

/**
 * The type allows only Root elements at the top level.
 */
data class ForYouSkeleton(val elements: b_2<ForYouSkeletonElement.Root>)
