/*
 * A builder callback that casts its argument to ConstraintSetBuilder and returns Unit without
 * changing it.
 */
package app.compose;

import app.constraints.ConstraintSetBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyUnitLambda implements Function1 {
   @Override
   public Object invoke(Object obj) {
      // A non-null argument of any other type throws ClassCastException.
      ConstraintSetBuilder builder = (ConstraintSetBuilder)obj;
      return Unit.INSTANCE;
   }
}
