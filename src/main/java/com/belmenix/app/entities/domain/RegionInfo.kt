/*
 * Pairs an integer key with a string value for one region.
 */
package com.belmenix.app.entities.domain

data class RegionInfo(
    val key: Int,
    val value: String,
)
