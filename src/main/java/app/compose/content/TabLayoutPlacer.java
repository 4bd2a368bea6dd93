/*
 * Placement block for a tab-style layout. Given a PlacementScope, it places up to four measured
 * Placeables at positions computed earlier and captured in the constructor. first is optional and
 * is centred horizontally within width. second is placed only when hasSecond is true or
 * secondOffset is non-zero. third and fourth are always placed, and spacing is added to every
 * captured vertical offset.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import mathutil.MathUtils;

public final class TabLayoutPlacer implements Function1 {
    public final Placeable first;
    public final float spacing;
    public final float bottomOffset;
    public final int width;
    public final MeasureScope scope;
    public final Placeable second;
    public final float secondOffset;
    public final int secondIndex;
    public final float topPadding;
    public final Placeable third;
    public final int thirdIndex;
    public final Placeable fourth;
    public final int fourthIndex;
    public final float fifthOffset;
    public final boolean hasSecond;

    public TabLayoutPlacer(Placeable first, boolean hasSecond, float secondOffset, Placeable second, int secondIndex,
                           float topPadding, float spacing, Placeable third, int thirdIndex, float bottomOffset, Placeable fourth,
                           int fourthIndex, float fifthOffset, int width, MeasureScope scope) {
        this.first = first;
        this.hasSecond = hasSecond;
        this.secondOffset = secondOffset;
        this.second = second;
        this.secondIndex = secondIndex;
        this.topPadding = topPadding;
        this.spacing = spacing;
        this.third = third;
        this.thirdIndex = thirdIndex;
        this.bottomOffset = bottomOffset;
        this.fourth = fourth;
        this.fourthIndex = fourthIndex;
        this.fifthOffset = fifthOffset;
        this.width = width;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object layoutLambdaScope) {
        androidx.compose.ui.layout.Placeable.PlacementScope layoutScope = (androidx.compose.ui.layout.Placeable.PlacementScope) layoutLambdaScope;
        if (first != null) {
            // Horizontally centered
            int x = ((width - first.getWidth()) / 2);
            MeasureScope measureScope = scope;
            float archOffset = LayoutComposables.verticalOffset;
            // bottomOffset, minus LayoutComposables.verticalOffset in whole pixels, plus spacing:
            // for example bottomOffset 200, an offset of 24 px and spacing 8 give y = 184.
            int y = (MathUtils.roundToInt(bottomOffset - measureScope.roundToPx(archOffset) + spacing));
            r2.PlacementScopeLetters.placeAt(layoutScope, first, x, y);
        }
        // Skipped only when hasSecond is false and secondOffset is exactly 0.0. secondIndex serves
        // as the x position.
        if (hasSecond || secondOffset != 0.0F) {
            r2.PlacementScopeLetters.placeAt(layoutScope, second, secondIndex, MathUtils.roundToInt(topPadding + spacing));
        }
        r2.PlacementScopeLetters.placeAt(layoutScope, third, thirdIndex, MathUtils.roundToInt(bottomOffset + spacing));
        // fourth is placed through the scope directly with zIndex 0; fourthIndex is its x
        // position.
        layoutScope.place(fourth, fourthIndex, MathUtils.roundToInt(fifthOffset + spacing), 0.0F);
        return Unit.INSTANCE;
    }
}
