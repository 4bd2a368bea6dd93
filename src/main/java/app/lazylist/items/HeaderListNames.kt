package app.lazylist.items

// The derived-state calculations of DoubleHeaderList under the names it gives them.
typealias PrimaryHeaderFinder = HeaderFinder
typealias NextPrimaryHeaderFinder = HeaderLookupLogger
typealias SecondaryHeaderSizeReader = FirstItemFinder
typealias SecondaryHeaderFinder = ItemAtOffsetFinder
typealias PrimaryOffsetCalculator = HeaderOffsetPaddingCalculator
typealias SecondaryOffsetCalculator = HeaderOffsetCalculator
