/*
 * Holds six colors with value equality.
 */
package app.compose.content

import androidx.compose.ui.graphics.Color

class ColorScheme2(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val surface: Color,
    val onSurface: Color,
    val outline: Color,
) {
    /**
     * Equal only to another ColorScheme2 whose six colors all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorScheme2) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (tertiary != other.tertiary) return false
        if (surface != other.surface) return false
        if (onSurface != other.onSurface) return false
        if (outline != other.outline) return false
        return true
    }

    /**
     * Folds the same six fields in the same order with multiplier 31, so equal schemes always hash
     * equally; keep both methods in step when adding a field.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + onSurface.hashCode()
        result = 31 * result + outline.hashCode()
        return result
    }
}
