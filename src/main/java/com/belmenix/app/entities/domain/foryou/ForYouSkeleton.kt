/*
 * Holds the ordered root elements that make up a For You skeleton.
 */
package com.belmenix.app.entities.domain.foryou

import kotlinx.collections.immutable.ImmutableList

data class ForYouSkeleton(val elements: ImmutableList<ForYouSkeletonElement.Root>)
