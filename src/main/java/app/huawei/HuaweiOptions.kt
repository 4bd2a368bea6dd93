package app.huawei

import android.content.Context

/**
 * The AppGallery Connect configuration (the agconnect-services values) as the debug settings read
 * it: paths such as "client/app_id" to values. This build ships no such configuration, so a read
 * of a missing path fails.
 */
class HuaweiOptions(
    private val context: Context,
    private val packageName: String?,
    private val values: Map<String, String>,
    private val inputStreams: List<Any>,
) {
    fun getString(path: String): String =
        values[path] ?: throw IllegalStateException("No $path in the AppGallery Connect configuration")
}
