package lazyheader

/** The sticky headers' shared state (current primary and secondary header, their offsets and the primary header's size). */
typealias StickyHeaderState = app.lazylist.items.ItemMutableState

/** The flattened items and primary headers of a double sticky header list. */
typealias HeaderListContent = app.lazylist.items.DoubleHeaderItemProvider
