/*
 * Factory named like the interface that returns a SingleUseEventImpl for the content.
 */
@file:JvmName("SingleUseEventKt")

package com.belmenix.app.entities.domain.base

fun <T : Any> SingleUseEvent(content: T): SingleUseEvent<T> {
    return SingleUseEventImpl(content)
}
