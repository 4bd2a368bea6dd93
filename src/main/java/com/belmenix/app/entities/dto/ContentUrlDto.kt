/*
 * Content link entry in which all three fields, including the openExtern flag, are nullable.
 */
package com.belmenix.app.entities.dto

data class ContentUrlDto(val name: String?, val url: String?, val openExtern: Boolean?)
