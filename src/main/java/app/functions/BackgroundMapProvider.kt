/*
 * A zero-argument function object whose kind, fixed at construction, picks one of five suppliers
 * each time it is invoked. Kind 1 builds a map from sport background key strings to drawable
 * resource ids, and the other kinds return the results of static calls on Braze classes.
 */
package app.functions

import com.braze.Braze
import com.braze.dispatch.g_2
import com.braze.push.BrazePushReceiver
import com.braze.storage.BannersDataStoreProvider
import com.belmenix.app.R

class BackgroundMapProvider(
    @JvmField val kind: Int
) : () -> Any {
    /**
     * The branch runs again on every call, so kind 1 returns a new HashMap each time and changes
     * to one result do not affect later calls.
     */
    override fun invoke(): Any {
        // Any kind other than 0 to 3, including negative values, falls through to Braze.w1().
        return when (kind) {
            0 -> g_2.a()
            // sport background keys mapped to their drawables
            1 -> hashMapOf("bg10" to R.drawable.sport_bg10, "bg11" to R.drawable.sport_bg11, "bg11-1" to R.drawable.sport_bg11_1, "bg11-2" to R.drawable.sport_bg11_2, "bg11-3" to R.drawable.sport_bg11_3, "bg12" to R.drawable.sport_bg12, "bg13" to R.drawable.sport_bg13, "bg14" to R.drawable.sport_bg14, "bg15" to R.drawable.sport_bg15, "bg40" to R.drawable.sport_bg40, "bg200" to R.drawable.sport_bg200, "bg200-2" to R.drawable.sport_bg200_2, "bg1001" to R.drawable.sport_bg1001, "bg1002" to R.drawable.sport_bg1002, "bg1003" to R.drawable.sport_bg1003, "bg1005" to R.drawable.sport_bg1005, "bg1012" to R.drawable.sport_bg1012, "bg1013" to R.drawable.sport_bg1013, "bg1015" to R.drawable.sport_bg1015, "bg1016" to R.drawable.sport_bg1016, "bg1017" to R.drawable.sport_bg1017, "bg1018" to R.drawable.sport_bg1018, "bg1020" to R.drawable.sport_bg1020, "bg1025" to R.drawable.sport_bg1025, "bg1026" to R.drawable.sport_bg1026, "bg1027" to R.drawable.sport_bg1027, "bg1030" to R.drawable.sport_bg1030, "bg1034" to R.drawable.sport_bg1034, "bg1040" to R.drawable.sport_bg1040, "bg1054" to R.drawable.sport_bg1054, "bg1057" to R.drawable.sport_bg1057, "bg1089" to R.drawable.sport_bg1089, "bg1090" to R.drawable.sport_bg1090)
            2 -> BrazePushReceiver.Companion.t()
            3 -> BannersDataStoreProvider.Companion.c()
            else -> Braze.w1()
        }
    }
}
