/*
 * Sorting helpers for live events that use DisplayComparator, one sorting in place and one
 * returning a new immutable list.
 */
@file:JvmName("LiveEventKt")

package com.belmenix.app.entities.domain.event.live

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList

fun MutableList<LiveEvent>.sortInDisplayOrder() {
	this.sortWith(comparator = LiveEvent.DisplayComparator)
}

fun List<LiveEvent>.sortedInDisplayOrder(): ImmutableList<LiveEvent> {
	// For a persistent input, the sort runs on its builder, so the original list is left
	// unchanged.
	if (this is PersistentList<LiveEvent>) {
		// Persistent lists are sorted through their mutable builder
		val builder = builder()
		builder.sortInDisplayOrder()
		return builder.build()
	}
	// Other lists are copied first, so the caller's list is never reordered.
	return toMutableList().apply { sortInDisplayOrder() }.toImmutableList()
}
