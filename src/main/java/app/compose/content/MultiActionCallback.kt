/*
 * Dispatches on kind to one of three callbacks. The first is a layer transform that stretches a
 * layer when the anchor offset is below the maximum anchor. The second is a traversal visitor that
 * copies a parent's insets onto child nodes. The third wraps a ScrollPosition in a ScrollChanged
 * event for a captured callback.
 */
package app.compose.content

import com.belmenix.app.ui.compose.common.ScrollPosition
import composition.FloatHolder
import graphics.LayerScope
import graphics.Origins
import layout.InsetsConsumingNode
import scrolling.ScrollChanged
import uinode.TraversableNode
import uinode.TraversalAction

class MultiActionCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val host = this.target as ScaleHost
                val layer = value as LayerScope
                val anchorState = host.anchorState
                // The offset must be held in a FloatHolder; an offset at or beyond the maximum
                // anchor gives zero overscroll.
                val offset = (anchorState.offset as FloatHolder).floatValue()
                val max = anchorState.anchors().maxPosition()
                val overscroll: Float
                // Both the numerator and the denominator read the low 32 bits of size(). With a
                // low half of 200f and an offset 30 below the maximum, overscroll is 30 and scaleY
                // becomes 230 / 200 = 1.15.
                if (offset < max) {
                    overscroll = max - offset
                } else {
                    overscroll = 0.0f
                }
                // Stretches the layer vertically by the distance the offset falls short of the maximum anchor.
                layer.setScaleY(
                    if (overscroll > 0.0f) {
                        (Float.fromBits((layer.size() and 0xffffffffL).toInt()) + overscroll) /
                            Float.fromBits((0xffffffffL and layer.size()).toInt())
                    } else {
                        1.0f
                    },
                )
                layer.setTransformOrigin(Origins.origin(0.5f, 0.0f))
                return Unit
            }

            1 -> {
                val parent = this.target as InsetsConsumingNode
                val child = (value as TraversableNode) as InsetsConsumingNode
                val provided = parent.providedInsets
                // The child is updated and notified only when its insets differ from the parent's,
                // so repeated traversals add no extra onInsetsChanged calls.
                if (child.ancestorInsets != provided) {
                    child.ancestorInsets = provided
                    child.onInsetsChanged()
                }
                // Returning SkipSubtreeAndContinueTraversal keeps the visit from descending below
                // each child.
                return TraversalAction.SkipSubtreeAndContinueTraversal
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = this.target as (Any?) -> Any?
                val position = value as ScrollPosition
                callback.invoke(ScrollChanged(position))
                return Unit
            }
        }
    }
}
