/*
 * Adapts an Android Drawable into a Compose Painter so it can be painted inside a DrawScope.
 * Compose's remember lifecycle drives it: onRemembered attaches the callback, shows the drawable
 * and starts any animation, while onForgotten and onAbandoned undo those steps. Invalidations from
 * the drawable reach the callback, which bumps a state counter and refreshes the intrinsic size;
 * onDraw reads that counter, so each invalidation triggers a redraw. Frame scheduling requests go
 * to the shared main-thread handler.
 */
package app.ui.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable,
) : Painter(), RememberObserver {

    // Bumped on every invalidation so that the next draw picks up the change.
    private val invalidateCount = mutableStateOf(0)

    /**
     * A negative intrinsic width or height means the drawable has no fixed size, so the painter
     * reports Size.Unspecified instead.
     */
    private val drawableIntrinsicSize =
        mutableStateOf(
            if (
                drawable.intrinsicWidth >= 0 &&
                drawable.intrinsicHeight >= 0
            ) {
                Size(
                    drawable.intrinsicWidth.toFloat(),
                    drawable.intrinsicHeight.toFloat(),
                )
            } else {
                Size.Unspecified
            },
        )

    /**
     * Held in a field so the painter keeps the callback instance alive, since a Drawable stores
     * its callback only weakly.
     */
    private val callback: Drawable.Callback by lazy { DrawableCallback() }

    init {
        // Gives sized drawables bounds matching their intrinsic size before the first draw; onDraw
        // later resets the bounds to the draw area.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
            )
        }
    }

    override val intrinsicSize: Size
        get() = drawableIntrinsicSize.value

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Read so that every invalidation triggers a redraw.
            invalidateCount.value
            canvas.withSave {
                // On API 28 to 30, an AnimatedImageDrawable is scaled through the canvas rather
                // than through its bounds; for example, intrinsic 100x50 drawn into 200x200 scales
                // by 2 and 4.
                if (
                    Build.VERSION.SDK_INT in 28..30 &&
                    drawable is android.graphics.drawable.AnimatedImageDrawable
                ) {
                    // Manually apply the scale for the animated image drawable.
                    val scaleX = size.width / intrinsicSize.width
                    val scaleY = size.height / intrinsicSize.height
                    canvas.scale(scaleX, scaleY)
                } else {
                    // Other drawables are stretched to the draw area, rounded to whole pixels, so
                    // 99.6x40.4 becomes bounds of 100x40.
                    drawable.setBounds(
                        0,
                        0,
                        size.width.roundToInt(),
                        size.height.roundToInt(),
                    )
                }
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps Compose's 0..1 alpha to the drawable's 0..255 range; 0.5 gives 127.5, which rounds
        // to 128.
        val alphaInt = (alpha * 255).roundToInt().coerceIn(0, 255)
        drawable.alpha = alphaInt
        return true
    }

    override fun applyColorFilter(colorFilterHolder: ColorFilter?): Boolean {
        // A null filter clears any filter already on the drawable.
        drawable.colorFilter = colorFilterHolder?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val layoutDirectionInt = when (layoutDirection) {
            LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
            LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
        }
        // Passes on the drawable's answer about whether the direction change needs a redraw.
        return drawable.setLayoutDirection(layoutDirectionInt)
    }

    override fun onRemembered() {
        drawable.callback = callback
        // The second argument asks animated drawables to restart from their first frame.
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun onForgotten() {
        // Stop the drawable when it is no longer being animated.
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        // Detached last, so later invalidations no longer update this painter's state.
        drawable.callback = null
    }

    override fun onAbandoned() {
        // Runs the same cleanup for a painter that was created but never successfully remembered.
        onForgotten()
    }

    private inner class DrawableCallback : Drawable.Callback {
        override fun invalidateDrawable(d: Drawable) {
            invalidateCount.value += 1

            // The intrinsic size is read again because a drawable may change it when it
            // invalidates.
            drawableIntrinsicSize.value =
                if (
                    drawable.intrinsicWidth >= 0 &&
                    drawable.intrinsicHeight >= 0
                ) {
                    Size(
                        drawable.intrinsicWidth.toFloat(),
                        drawable.intrinsicHeight.toFloat(),
                    )
                } else {
                    Size.Unspecified
                }
        }

        override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
            // Frame runnables run on the main looper at the given uptime; unscheduleDrawable
            // removes them.
            mainHandler.postAtTime(what, time)
        }

        override fun unscheduleDrawable(d: Drawable, what: Runnable) {
            mainHandler.removeCallbacks(what)
        }
    }
}
