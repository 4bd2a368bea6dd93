/*
 * Stores a color and a content lambda and renders them through TextFieldComposables.ColoredContent
 * when invoked with a Composer.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredComposeLambda implements Function2 {
   public final long color;
   public final Function2 content;

   public ColoredComposeLambda(long l, Function2 function2, int changed) {
      this.color = l;
      this.content = function2;
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      // The constructor's changed argument is not stored, so the fixed value 1 is always used
      // here.
      int flags = ChangedFlags.update(1);
      TextFieldComposables.ColoredContent(this.color, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
