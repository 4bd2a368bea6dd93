package app.ui.layout

interface Transformer {
    /**
     * Takes a t1.j_2 and returns a t1.j_2 in its place.
     */
    fun transform(input: t1.j_2): t1.j_2
}
