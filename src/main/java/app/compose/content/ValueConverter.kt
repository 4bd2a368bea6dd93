/*
 * Converts by kind. Kind 0 is a semantics callback that only casts its argument and returns Unit.
 * Kind 1 restores a FieldValue from a saved list of text and range, and any other kind turns a
 * packed offset into a Vector2.
 */
package app.compose.content

import animation.Vector2
import geometry.OffsetValue
import handles.HandleDefaults
import input.FieldValue
import semantics.SemanticsReceiver
import text.RichText
import text.Savers
import text.TextRangeValue

class ValueConverter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                value as SemanticsReceiver
                return Unit
            }

            1 -> {
                val list = value as List<*>
                val savedText = list[0]
                val textSaver = Savers.richTextSaver
                val text: RichText?
                if (savedText == false || savedText == null) {
                    text = null
                } else {
                    text = textSaver.restore.invoke(savedText) as RichText
                }
                val restoredText = text!!
                val savedRange = list[1]
                val rangeSaver = Savers.rangeSaver
                val range: TextRangeValue?
                if (savedRange == false || savedRange == null) {
                    range = null
                } else {
                    range = rangeSaver.restore.invoke(savedRange) as TextRangeValue
                }
                // Only the packed form of the restored range reaches FieldValue, with null as the
                // third argument.
                val packed = range!!.packed
                return FieldValue(restoredText, packed, null)
            }

            else -> {
                val offset = value as OffsetValue
                val packed = offset.packed
                val vector: Vector2
                // An unspecified offset maps to the default vector.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    val x = Float.fromBits((packed shr 32).toInt())
                    // x comes from the high 32 bits and y from the low 32 bits: packed
                    // 0x3F80000040000000 gives Vector2(1.0, 2.0).
                    val y = Float.fromBits((offset.packed and 0xffffffffL).toInt())
                    vector = Vector2(x, y)
                } else {
                    vector = HandleDefaults.unspecifiedVector
                }
                return vector
            }
        }
    }
}
