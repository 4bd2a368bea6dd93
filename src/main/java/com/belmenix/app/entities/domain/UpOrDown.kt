/*
 * Records an up-or-down flag with a millisecond timestamp that defaults to construction time.
 */
package com.belmenix.app.entities.domain

data class UpOrDown(val up: Boolean, val timeStamp: Long = System.currentTimeMillis())
