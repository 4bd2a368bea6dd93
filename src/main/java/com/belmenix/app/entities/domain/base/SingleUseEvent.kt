/*
 * Wraps content with a suspend use call that may return null.
 */
package com.belmenix.app.entities.domain.base

sealed interface SingleUseEvent<T : Any> {
    val content: T

    suspend fun <R> use(block: suspend (value: T) -> R): R?
}
