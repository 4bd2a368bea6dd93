package com.belmenix.app.entities.domain

/**
 * A user property for Firebase Analytics, e.g. one the web content sets.
 */
data class FirebaseProperty(val name: String, val value: String)
