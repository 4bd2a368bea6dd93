package app.ui.layout

interface Transformer {
    /**
     * Takes a t1.j_2 and returns a t1.j_2 in its place.
     */
    fun transform(input: t1.j_2): t1.j_2

    /** The source form's name: this child takes the column's free height around it. */
    fun t1.j_2.centerItem(): t1.j_2 = transform(this)
}
