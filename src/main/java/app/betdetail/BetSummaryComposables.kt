/*
 * Item content wrappers are built once, on first use of the object, so every list build reuses the
 * same spacer instances.
 */
package app.betdetail

import app.compose.content.jd_2

object BetSummaryComposables {

    @JvmField
    val spacerItem: n1.h_2 = n1.h_2(false, -325141446, SpacerItem())

    @JvmField
    val spacerItemWithWidth: n1.h_2 = n1.h_2(false, -102183745, SpacerItemWithWidth())

    @JvmField
    val dividerItem: n1.h_2 = n1.h_2(false, 1300238552, jd_2(1))
}
