package app.ui.layout

import androidx.compose.ui.Modifier

interface Transformer {
    /**
     * Takes a Modifier and returns a Modifier in its place.
     */
    fun transform(input: Modifier): Modifier

    /** The source form's name: this child takes the column's free height around it. */
    fun Modifier.centerItem(): Modifier = transform(this)
}
