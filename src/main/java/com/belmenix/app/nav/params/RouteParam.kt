package com.belmenix.app.nav.params

import android.os.Parcelable

/**
 * A route's typed argument: carried in the back stack entry's bundle under "param" and, in a
 * route string, as its JSON.
 */
interface RouteParam : Parcelable
