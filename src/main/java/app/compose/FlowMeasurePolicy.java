/*
 * A measure callback that measures the single child with the vertical spacing taken into account
 * twice, then reports the child's height reduced by that same amount.
 */
package app.compose;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.unit.Constraints;
import ui.unit.ConstraintsKt;

public final class FlowMeasurePolicy implements Function3 {
   @Override
   public Object invoke(Object obj, Object obj2, Object obj3) {
      MeasureScope measureScope = (MeasureScope)obj;
      Measurable measurable = (Measurable)obj2;
      Constraints constraintsHolder = (Constraints)obj3;
      int spacing = measureScope.roundToPx(FlowLayoutDefaults.VerticalSpacing);
      long constraints = constraintsHolder.value;
      // The spacing is applied on both the top and the bottom. For example, a spacing of 8 px
      // gives 16, so a child measured at 100 px tall is reported as 84 px.
      int spacing2 = spacing * 2;
      Placeable placeable = measurable.measure(ConstraintsKt.offset(0, spacing2, constraints));
      int height = placeable.getHeight() - spacing2;
      // Width passes through unchanged. The VerticalNegativeScroll object receives the placeable
      // and the single spacing value for placement.
      return r2.b1_2.H1(measureScope, placeable.getWidth(), height, new VerticalNegativeScroll(placeable, spacing));
   }
}
