// Stand-in for adjust-android-oaid (com.adjust.sdk.oaid, not served): reading the OAID needs a
// device's MSA/HMS identifier service, which this host lacks, so nothing is read.
package com.adjust.sdk.oaid

import android.content.Context

object AdjustOaid {
    @JvmStatic
    fun readOaid(context: Context) {}
}
