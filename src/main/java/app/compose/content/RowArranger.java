package app.compose.content;

import androidx.compose.foundation.layout.Arrangement;
import app.compose.letters.UnitLetters;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Places rows of measured placeables, with one list of placeables per row. For each row it builds
 * item widths, adding the spacing in pixels after every item except the last. It then asks the End
 * horizontal arrangement to position the items within mainAxis, and places each item at its
 * computed x and at the y stored for that row. children and this.sizes must be parallel lists of
 * equal length.
 */
public final class RowArranger implements Function1 {
    public final ArrayList children;
    public final MeasureScope measurer;
    public final float spacing;
    public final int mainAxis;
    public final ArrayList sizes;

    public RowArranger(ArrayList arrayList, MeasureScope measureScope, float f, int i, ArrayList arrayList2) {
        this.children = arrayList;
        this.measurer = measureScope;
        this.spacing = f;
        this.mainAxis = i;
        this.sizes = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementContext = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        ArrayList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            List<Placeable> placeables = (List<Placeable>) children.get(i);
            int size2 = placeables.size();
            int[] positions = new int[size2];
            for (int j = 0; j < size2; j++) {
                // For widths 40 and 60 with an 8px spacing, the entries are 48 and 60, so each gap
                // is carried by the item before it.
                positions[j] = placeables.get(j).getWidth() + ((j < CollectionsKt.getLastIndex(placeables)) ? UnitLetters.roundToPx(this.measurer, this.spacing) : 0);
            }
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getEnd();
            MeasureScope scope = this.measurer;
            int i2 = this.mainAxis;
            int[] sizes = new int[size2];
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            // arrange writes each item's x into the local sizes array. With End, mainAxis 200 and
            // entries 48 and 60 in left-to-right layout, the items start at 92 and 140.
            horizontalArrangement.arrange(scope, i2, positions, layoutDirection, sizes);
            int size3 = placeables.size();
            for (int k = 0; k < size3; k++) {
                // this.sizes holds one y coordinate per row, indexed by row i rather than by item.
                r2.PlacementScopeLetters.place(placementContext, placeables.get(k), sizes[k], ((Number) this.sizes.get(i)).intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
