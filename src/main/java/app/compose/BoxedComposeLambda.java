/*
 * Stores a color, a ColorValue, a content lambda and a changed mask, and replays them into
 * TextFieldComposables.StyledContent when invoked with a Composer.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.styles.ColorValue;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxedComposeLambda implements Function2 {
   public final long color;
   public final ColorValue colorValue;
   public final Function2 content;
   public final int changed;

   public BoxedComposeLambda(long l, ColorValue colorValue, Function2 function2, int changed) {
      this.color = l;
      this.colorValue = colorValue;
      this.content = function2;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      // Sets the lowest bit of the stored mask before ChangedFlags.update. For example, a stored 6
      // becomes 7, and a stored 7 stays 7.
      int flags = ChangedFlags.update(this.changed | 1);
      TextFieldComposables.StyledContent(this.color, this.colorValue, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
