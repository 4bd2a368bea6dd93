package app.settings.ui

// Reads the item at the index and reports no content type for it.
class ListIndexLookup(
    val items: List<*>,
) : (Int) -> Nothing? {

    override fun invoke(index: Int): Nothing? {
        // An out-of-range index throws here instead of yielding null.
        items[index]
        return null
    }
}
