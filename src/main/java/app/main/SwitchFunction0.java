/*
 * Runs one of three actions chosen by kind. Kind 0 navigates the BackStackEntryState to the
 * settings route, passing a NavPopData for that same route. Kind 1 computes a rectangle in root
 * coordinates around the current text selection of a TextLayoutSnapshot, or returns null when
 * there is no selection or it is not visible. Any other kind passes value as a String to p_2.d.
 * For kind 1, the selected items are sorted against the container coordinates and paired with
 * their ranges. Each item is measured at its first and last selected offsets and mapped into
 * container space, and the union is clipped to the visible area.
 */
package app.main;

import app.nav.routes.NavPopData;
import app.nav.routes.NavRouteExtensionsKt;
import app.nav.routes.NavRoutes;

import com.braze.storage.p_2;

import androidx.compose.ui.layout.LayoutCoordinates;

import geometry.Rect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.s_2;
import kotlin.collections.t_2;
import kotlin.jvm.functions.Function0;

import navigation.BackStackEntryState;

import androidx.compose.runtime.MutableIntState;

import textselection.TextConstants;
import textselection.TextItem;
import textselection.TextItemRange;
import textselection.TextLayout;
import textselection.TextLayoutGeometry;
import textselection.TextLayoutSnapshot;

public final class SwitchFunction0 implements Function0 {

    public final int kind;

    public final Object value;

    public SwitchFunction0(final int pI, final Object pObj) {
        kind = pI;
        value = pObj;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        Object obj = value;
        switch (kind) {
            case 0:
                final BackStackEntryState backStackEntryState = (BackStackEntryState) obj;
                NavRoutes.SettingsRoute settingsRoute = NavRoutes.SettingsRoute.INSTANCE;
                NavRouteExtensionsKt.navigate(backStackEntryState, settingsRoute, null, s_2.c(new NavPopData(settingsRoute, true)), 10);
                return Unit.INSTANCE;
            case 1:
                final TextLayoutSnapshot textLayoutSnapshot = (TextLayoutSnapshot) obj;
                final TextLayout textLayout = textLayoutSnapshot.layout;
                ((MutableIntState) textLayoutSnapshot.version).getValue();
                final Unit unit = Unit.INSTANCE;

                // With no selection, the case returns null before any coordinates are touched.
                if (textLayoutSnapshot.getSelection() == null) {
                    return null;
                }

                final LayoutCoordinates layoutCoordinates = textLayoutSnapshot.containerCoordinates;

                // Coordinates that are missing or detached cannot be mapped, so the case falls
                // through to the final null.
                if (layoutCoordinates != null && layoutCoordinates.isAttached()) {
                    final ArrayList sortedItems = textLayout.sort(textLayoutSnapshot.requireContainerCoordinates());
                    final ArrayList pairs = new ArrayList(sortedItems.size());
                    List selection = pairs;
                    final Iterator iterator2 = sortedItems.iterator();

                    while (iterator2.hasNext()) {
                        Pair itemPair;
                        final TextItem textItem = (TextItem) iterator2.next();
                        // Items with no entry in getSubselections for their id are dropped, so
                        // pairs keeps only selected items, still in sorted order.
                        final TextItemRange textItemRange = (TextItemRange) textLayout.getSubselections().get(textItem.getId());

                        if (textItemRange != null) {
                            itemPair = new Pair<>(textItem, textItemRange);
                        } else {
                            itemPair = null;
                        }

                        if (itemPair != null) {
                            pairs.add(itemPair);
                        }
                    }

                    final int size = pairs.size();

                    // Only the first and the last selected item span the bounding box
                    if (size != 0 && size != 1) {
                        selection = t_2.i(CollectionsKt.G(selection), CollectionsKt.M(selection));
                    }

                    if (!selection.isEmpty()) {
                        Rect bounds;
                        if (selection.isEmpty()) {
                            bounds = TextLayoutGeometry.ZERO;
                        } else {
                            final Iterator iterator3 = selection.iterator();
                            // The running bounds start at positive and negative infinity so that
                            // the first measured item sets them outright through min and max.
                            float left = Float.POSITIVE_INFINITY;
                            float top = Float.POSITIVE_INFINITY;
                            float right = Float.NEGATIVE_INFINITY;
                            float bottom = Float.NEGATIVE_INFINITY;

                            while (iterator3.hasNext()) {
                                final Pair pair = (Pair) iterator3.next();
                                final TextItem selectedItem = (TextItem) pair.a;
                                final TextItemRange selectedRange = (TextItemRange) pair.b;
                                final int startOffset = selectedRange.start.offset;
                                final int endOffset = selectedRange.end.offset;

                                // A collapsed range, where start equals end, covers no characters
                                // and adds nothing to the bounds.
                                if (startOffset != endOffset) {
                                    final LayoutCoordinates itemCoordinates = selectedItem.getLayoutCoordinates();

                                    if (itemCoordinates != null) {
                                        // The offsets are ordered so that reversed selections
                                        // work, and the larger one is treated as exclusive. For
                                        // example, start 7 and end 3 give 3 and 6, while start 3
                                        // and end 4 give 3 and 3, so only one box is read.
                                        final int firstOffset = Math.min(startOffset, endOffset);
                                        final int lastOffset = Math.max(startOffset, endOffset) - 1;
                                        int[] offsets;

                                        if (firstOffset == lastOffset) {
                                            offsets = new int[]{firstOffset};
                                        } else {
                                            offsets = new int[]{firstOffset, lastOffset};
                                        }

                                        final int length = offsets.length;
                                        float itemTop = Float.POSITIVE_INFINITY;
                                        float itemRight = Float.NEGATIVE_INFINITY;
                                        float itemLeft = Float.POSITIVE_INFINITY;
                                        float itemBottom = Float.NEGATIVE_INFINITY;

                                        // The item's box is the union of the boxes returned for
                                        // those one or two offsets, in the item's own coordinates.
                                        for (int i2 = 0; i2 < length; i2++) {
                                            final Rect box = selectedItem.getBoundingBox(offsets[i2]);
                                            itemLeft = Math.min(itemLeft, box.left);
                                            itemTop = Math.min(itemTop, box.top);
                                            itemRight = Math.max(itemRight, box.right);
                                            itemBottom = Math.max(itemBottom, box.bottom);
                                        }

                                        // Two floats are packed into one long, with x in the high
                                        // 32 bits and y in the low 32 bits, matching the Offset
                                        // layout that localPositionOf takes. The mask stops a
                                        // negative y's sign extension from overwriting the high
                                        // half. For example, 1.0f and 2.0f pack to
                                        // 0x3F80000040000000.
                                        final long packedTopLeft = (long) Float.floatToRawIntBits(itemLeft) << 32
                                                | Float.floatToRawIntBits(itemTop) & 0xFFFFFFFFL;
                                        final long rightBits = Float.floatToRawIntBits(itemRight);
                                        // The bottom-right corner is packed the same way, with
                                        // right in the high half and bottom in the low half.
                                        final long packedBottomRight = Float.floatToRawIntBits(itemBottom) & 0xFFFFFFFFL
                                                | rightBits << 32;

                                        // Both corners are mapped from the item's coordinates into
                                        // the container's. They are then unpacked with the same
                                        // layout, high half x and low half y, and folded into the
                                        // running bounds.
                                        final long topLeftInContainer = layoutCoordinates.localPositionOf(itemCoordinates, packedTopLeft);
                                        final long bottomRightInContainer = layoutCoordinates.localPositionOf(itemCoordinates, packedBottomRight);
                                        left = Math.min(left,
                                                Float.intBitsToFloat((int) (topLeftInContainer >> 32)));

                                        top = Math.min(top,
                                                Float.intBitsToFloat((int) (topLeftInContainer & 0xFFFFFFFFL)));

                                        right = Math.max(right,
                                                Float.intBitsToFloat((int) (bottomRightInContainer >> 32)));

                                        bottom = Math.max(bottom,
                                                Float.intBitsToFloat((int) (bottomRightInContainer & 0xFFFFFFFFL)));
                                    }
                                }
                            }

                            bounds = new Rect(left, top, right, bottom);
                        }

                        // A result equal to TextLayoutGeometry.ZERO counts as no bounds and leads
                        // to null.
                        if (!bounds.equals(TextLayoutGeometry.ZERO)) {
                            // Intersecting with the container's visible bounds can leave a
                            // negative width or height when the selection lies outside them, and
                            // either case returns null.
                            final Rect visible = TextLayoutGeometry.visibleBounds(layoutCoordinates).intersect(bounds);

                            if (!(visible.right - visible.left < 0.0f)) {
                                if (!(visible.bottom - visible.top < 0.0f)) {
                                    // localToRoot(0L) maps the packed origin (0f, 0f) to root
                                    // space, so translating by it turns container coordinates into
                                    // root coordinates.
                                    final Rect translated = visible.translate(layoutCoordinates.localToRoot(0L));
                                    final float translatedBottom = translated.bottom;
                                    // Rect.copy receives the translated bottom plus four times
                                    // TextConstants.unit, with the other arguments as given.
                                    return Rect.copy(translated, 0.0f, 0.0f, TextConstants.unit * 4 + translatedBottom, 7);
                                }
                            }
                        }
                    }
                }
                return null;
            default:
                return p_2.d((String) obj);
        }
    }
}
