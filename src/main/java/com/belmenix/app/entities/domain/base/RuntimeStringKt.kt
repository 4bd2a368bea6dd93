/*
 * Extension that wraps any String in a RuntimeString through RuntimeString.create.
 */
package com.belmenix.app.entities.domain.base

fun String.toRuntimeString(): RuntimeString {
    return RuntimeString.create(this)
}
