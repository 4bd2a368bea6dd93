/*
 * Holds seven colors, including error, with value equality.
 */
package app.compose.content

import androidx.compose.ui.graphics.Color

class ExtendedColorScheme(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val surface: Color,
    val onSurface: Color,
    val outline: Color,
    val error: Color,
) {
    /**
     * Fields are compared in a different order from the constructor; equality only needs all seven
     * to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedColorScheme) return false
        if (primary != other.primary) return false
        if (surface != other.surface) return false
        if (secondary != other.secondary) return false
        if (onSurface != other.onSurface) return false
        if (tertiary != other.tertiary) return false
        if (outline != other.outline) return false
        if (error != other.error) return false
        return true
    }

    /**
     * Folds the fields in the same order that equals checks them, with multiplier 31; that order
     * changes the hash value but not the rule that equal schemes hash equally.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + onSurface.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + outline.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }
}
