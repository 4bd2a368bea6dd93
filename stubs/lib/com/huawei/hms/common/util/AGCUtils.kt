// Stand-in for Huawei Mobile Services (com.huawei.hms, not served): the AppGallery Connect app id,
// read from the agconnect-services configuration; this build ships none, so the id is empty.
package com.huawei.hms.common.util

import android.content.Context

object AGCUtils {
    @JvmStatic
    fun getAppId(context: Context): String = ""
}
