package com.belmenix.app.constants

/*
    * country codes - 3 letters - iso
 */
const val SWE = "swe"
/**
 * Values are lowercase, so compare them only against codes in the same case.
 */
const val NLD = "nld"
