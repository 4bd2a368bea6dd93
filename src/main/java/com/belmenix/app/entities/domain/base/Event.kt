package com.belmenix.app.entities.domain.base

/**
 * A value handed out once: getContentIfNotHandled gives it on the first call and null after that,
 * while peekContent always gives it.
 */
open class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }

    fun peekContent(): T = content
}
