/*
 * Builds one header value by joining every entry's string with '|', computed lazily once.
 */
package com.belmenix.app.entities.domain.base

enum class HttpHeaderFeature(private val value: String) {
    CreateSelfTest("CreateSelfTest");

    companion object {
        val headerValue: String by lazy { entries.joinToString(separator = "|") { it.value } }
    }
}
