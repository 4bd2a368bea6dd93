/*
 * Estimates how many pixels at the bottom of the display lie below the window's visible frame. It
 * compares the display's heightPixels with the bottom of the decor view's visible frame.
 */
package ui.layout

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Window
import kotlin.math.max

object WindowHeightHelper {

    fun keyboardHeight(window: Window): Int {
        val displayMetrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // With heightPixels 2000, frame top 50 and bottom 2100, this is 100 and the result is 2000
        // − 2000 = 0.
        val systemUiHeight = max((rect.bottom - screenHeight), 0)

        // The result is max(screenHeight − bottom, 0): with heightPixels 2000 and a frame bottom
        // of 1200, it returns 800.
        return screenHeight - (rect.bottom - systemUiHeight)
    }

}
