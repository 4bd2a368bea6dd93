/*
 * Renders a two-level sticky-header list: the scrolling item list plus two non-scrollable lists
 * that show the current primary and secondary header. A chain of derived states, fed by the shared
 * list state and the item provider, picks which headers are current and how far each one is
 * shifted. The composable publishes those results into the holder's config. It then hands the
 * offset states to a custom measure policy that stacks the three children.
 */
@file:JvmName("DoubleHeaderListKt")

package app.lazylist.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import app.compose.layout.ScrollStateHolder
import itemlookup.ItemLookupCalculation
import listcontent.ItemsContent
import liststate.ListStateCalculation
import primarycontent.PrimaryHeaderContent
import secondarycontent.SecondaryHeaderContent
import statecalc.StateCalculation

@Composable
fun DoubleHeaderList(
    itemProvider: DoubleHeaderItemProvider,
    doubleHeaderState: ScrollStateHolder,
    modifier: Modifier,
) {
    val primaryHeaderListState = rememberLazyListState()
    val secondaryHeaderListState = rememberLazyListState()
    // Remembered per holder, so the same LazyListState drives the item list and every derived
    // state until the holder changes.
    val localScrollState = remember(doubleHeaderState) {
        doubleHeaderState.state
    }

    //Primary Group Header
    val primaryHeader = remember(itemProvider, localScrollState) {
        derivedStateOf(PrimaryHeaderFinder(itemProvider, localScrollState))
    }
    val nextPrimaryHeader = remember(itemProvider, localScrollState) {
        derivedStateOf(NextPrimaryHeaderFinder(itemProvider, localScrollState))
    }
    val primaryHeaderSize = remember(primaryHeaderListState) {
        derivedStateOf(ListStateCalculation(2, primaryHeaderListState))
    }
    val secondaryHeaderSize = remember(secondaryHeaderListState) {
        derivedStateOf(SecondaryHeaderSizeReader(secondaryHeaderListState))
    }
    // Reading primaryHeaderSize.value here subscribes this composition to it, so every size change
    // rebuilds this derived state.
    val primaryHeaderExtent = remember(primaryHeaderSize.value) {
        derivedStateOf(StateCalculation(1, primaryHeaderSize))
    }

    //Secondary Group Header
    val secondaryHeader = remember(itemProvider, localScrollState) {
        derivedStateOf(SecondaryHeaderFinder(localScrollState, primaryHeaderExtent, itemProvider))
    }
    val nextSecondaryHeader = remember(itemProvider, localScrollState) {
        derivedStateOf(ItemLookupCalculation(1, secondaryHeader, itemProvider))
    }

    // These offset states go to the measure policy, which reads them at placement time rather than
    // during composition.
    val primaryOffset = remember(itemProvider, localScrollState) {
        derivedStateOf(PrimaryOffsetCalculator(localScrollState, nextPrimaryHeader, primaryHeaderSize))
    }
    val secondaryOffset = remember(itemProvider, localScrollState) {
        derivedStateOf(
            SecondaryOffsetCalculator(localScrollState, nextSecondaryHeader, primaryHeaderSize, secondaryHeaderSize)
        )
    }

    // Expose the current sticky headers and their offsets through the shared state
    val headerState = doubleHeaderState.config
    // These writes run on each recomposition and read the derived states' values, so this
    // composable recomposes whenever a current header or offset changes.
    headerState.primaryIndex.value = primaryHeader.value?.index
    headerState.primaryKey.value = primaryHeader.value?.key
    // Offsets are stored negated, so an offset of 12 is published as -12. A null header size is
    // published as 0.
    headerState.primaryOffset.intValue = -primaryOffset.value
    headerState.primaryHeaderSize.intValue = primaryHeaderSize.value ?: 0
    headerState.secondaryIndex.value = secondaryHeader.value?.index
    headerState.secondaryKey.value = secondaryHeader.value?.key
    headerState.secondaryOffset.value = -secondaryOffset.value

    // Clipping keeps header rows placed at any offset from drawing outside this box.
    Box(modifier = modifier.clip(RectangleShape)) {
        // Child order matters: the measure policy takes the item list, the primary header and the
        // secondary header at indices 0, 1 and 2.
        Layout(
            content = {
                ItemsList(
                    itemProvider = itemProvider,
                    localScrollState = localScrollState,
                    modifier = Modifier.fillMaxWidth()
                )
                PrimaryHeaderRow(
                    header = primaryHeader.value,
                    localScrollState = primaryHeaderListState,
                    modifier = Modifier.fillMaxWidth()
                )
                SecondaryHeaderRow(
                    header = secondaryHeader.value,
                    localScrollState = secondaryHeaderListState,
                    modifier = Modifier.fillMaxWidth()
                )
            },
            modifier = Modifier.fillMaxWidth(),
            measurePolicy = remember(primaryOffset, secondaryHeader, secondaryOffset) {
                // The policy is keyed on the state objects rather than their values, so offset
                // changes reach layout without creating a new policy.
                HeaderMeasurePolicy(primaryOffset, secondaryHeader, secondaryOffset)
            }
        )
    }
}

@Composable
fun ItemsList(
    itemProvider: DoubleHeaderItemProvider,
    localScrollState: LazyListState,
    modifier: Modifier,
) {
    LazyColumn(
        modifier = modifier,
        state = localScrollState,
        content = remember(itemProvider) { ItemsContent(2, itemProvider) }
    )
}

// Header lists are not scrollable by the user
@Composable
fun PrimaryHeaderRow(
    header: LazyItem.PrimaryHeaderItem?,
    localScrollState: LazyListState,
    modifier: Modifier,
) {
    // Each header list has its own LazyListState, which the header size derived states above read.
    LazyColumn(
        modifier = modifier,
        state = localScrollState,
        userScrollEnabled = false,
        content = remember(header) { PrimaryHeaderContent(2, header) }
    )
}

@Composable
fun SecondaryHeaderRow(
    header: LazyItem.SecondaryHeaderItem?,
    localScrollState: LazyListState,
    modifier: Modifier,
) {
    LazyColumn(
        modifier = modifier,
        state = localScrollState,
        userScrollEnabled = false,
        content = remember(header) { SecondaryHeaderContent(1, header) }
    )
}
