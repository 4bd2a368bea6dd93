/*
 * Applies formatter to an index and the item stored there, casting the result to a nullable
 * String.
 */
package app.compose.layout

class IndexedItemFormatter(
    private val formatter: (Int, kotlin.Any?) -> kotlin.Any?,
    private val items: List<kotlin.Any?>,
) : Function1<Int, String?> {
    override fun invoke(index: Int): String? =
        formatter(index, items[index]) as String?
}
