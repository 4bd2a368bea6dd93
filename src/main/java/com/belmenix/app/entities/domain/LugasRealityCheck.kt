/*
 * A reality check result: whether one is needed, and its message.
 */
package com.belmenix.app.entities.domain

data class LugasRealityCheck(
    val needRealityCheck: Boolean,
    val message: String
)
