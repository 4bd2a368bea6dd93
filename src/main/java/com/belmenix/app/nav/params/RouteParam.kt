package com.belmenix.app.nav.params

import android.os.Parcelable

/**
 * The parameter of a navigation route: it travels in the destination's arguments bundle (hence
 * Parcelable), and each concrete class is also @Serializable for its route's JSON form.
 */
interface RouteParam : Parcelable
