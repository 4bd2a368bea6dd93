package itemlookup

import androidx.compose.runtime.State
import app.lazylist.items.DoubleHeaderItemProvider
import app.lazylist.items.LazyItem

/**
 * The header that follows the current secondary header ([kind] 1): the first secondary or primary
 * header after it, which pushes it up; null while there is no current one or nothing follows.
 */
class ItemLookupCalculation(
    private val kind: Int,
    private val current: State<LazyItem.SecondaryHeaderItem?>,
    private val provider: DoubleHeaderItemProvider,
) : () -> LazyItem? {
    override fun invoke(): LazyItem? {
        val index = current.value?.index ?: return null
        return provider.items.firstOrNull {
            it.index > index && (it is LazyItem.SecondaryHeaderItem || it is LazyItem.PrimaryHeaderItem)
        }
    }
}
