/*
 * Carries a list's first visible item index and that item's scroll offset as plain integers.
 */
package com.belmenix.app.entities.domain

data class LazyListStatePersistRequest(val firstVisibleItemIndex: Int,
                                       val firstVisibleItemScrollOffset: Int)
