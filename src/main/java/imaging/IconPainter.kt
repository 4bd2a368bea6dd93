package imaging

import android.graphics.drawable.Icon
import androidx.compose.runtime.Composer

/** Draws an icon in compiled form (icon, composer, changed), as the menu item content calls it. */
fun interface IconPainter {
    fun draw(icon: Icon, composer: Composer, changed: Int)
}
