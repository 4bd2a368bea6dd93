/*
 * Runs one of three behaviours, chosen by mode, on an untyped target and value. Mode 0 sends a
 * generic notice's action event, when there is one, to a view-event callback. Mode 1 appends a
 * state owner's current value to a list and returns whether one existed. Any other mode treats the
 * value as a frame timestamp and steps a frame animator: queued animations are advanced and
 * flagged finished, the invalidator is called, finished entries are compacted out, and then the
 * current animation is stepped and dropped once it completes.
 */
package app.compose.screens

import app.error.ui.NoticeVisuals
import app.events.ViewEvent
import ui.animation.FrameAnimator
import ui.holder.StateOwner
import ui.math.roundToLong

/**
 * Mode and target must match, because a mismatched pair fails with a ClassCastException at the
 * cast.
 */
class MultiBranchHandler(val mode: Int, val target: Any) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? {
        when (mode) {
            0 -> {
                val callback = target as Function1<ViewEvent, Unit>
                val uiError = value as NoticeVisuals.GenericNotice
                // If actionEvent is null, nothing is sent, but Unit is still returned.
                uiError.actionEvent?.let(callback::invoke)
                return Unit
            }
            1 -> {
                val branch = target as StateOwner
                val list = value as MutableList<Any?>
                val z: Boolean
                if (branch.state.current() != null) {
                    list.add(branch.state.current()!!.value)
                    z = true
                } else {
                    z = false
                }
                return z
            }
            else -> {
                val animatable = target as FrameAnimator
                val timestamp = value as Long
                // Time elapsed since the previous frame.
                val dt = timestamp - animatable.lastFrameTime
                animatable.lastFrameTime = timestamp
                // Scale the elapsed time by the frame duration.
                val x = roundToLong(dt.toDouble() / animatable.frameDuration)
                // Process queued animations.
                val animations = animatable.animations
                if (animations.isNotEmpty()) {
                    val content = animations.content
                    var size = animations.size
                    var i = 0
                    // Advance each animation and mark it as finished.
                    while (i < size) {
                        val anim = content[i] as FrameAnimator.Animation
                        FrameAnimator.advance(anim, x)
                        anim.finished = true
                        ++i
                    }
                    // Invalidate after advancing the queued animations.
                    val eventChannel = animatable.invalidator
                    eventChannel?.invalidate()
                    // Remove finished animations.
                    var i1 = 0
                    val l = animations.size
                    val q = animations.content
                    for (n in 0 until l) {
                        // This is an in-place compaction that keeps order. Each entry moves left
                        // by the number of finished entries before it, so the flags [done, live,
                        // done] leave the live entry at index 0 and null out indexes 1 and 2.
                        q[n - i1] = q[n]
                        if ((q[n] as FrameAnimator.Animation).finished) ++i1
                    }
                    // Clears the vacated tail so that removed animations are no longer referenced.
                    q.fill(null, l - i1, l)
                    animations.size -= i1
                }
                // Process the current animation if any.
                val onDemand = animatable.currentAnimation
                if (onDemand != null) {
                    // The animator's current target is copied onto the animation before every
                    // step.
                    onDemand.target = animatable.currentTarget
                    FrameAnimator.advance(onDemand, x)
                    animatable.updateProgress(onDemand.progress)
                    // Drop the current animation once it is complete.
                    if (onDemand.progress == 1.0f) {
                        animatable.currentAnimation = null
                    }
                    animatable.notifyChanged()
                }
                return Unit
            }
        }
    }
}
