/*
 * Pull-style producer where every next() call returns one non-null element.
 */
package app.sequence

interface Source<out T : Any> {
    fun next(): T
}
