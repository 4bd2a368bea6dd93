/*
 * A no-argument callback whose action is picked by the kind tag given at construction. The single
 * value field is cast to whatever type that kind expects.
 */
package app.callbacks2;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.actions.UriAction;

import app.events.ReloadDataOnScreenResume;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedThunk implements Function0 {
   public final int kind;
   public final Object value;

   public IndexedThunk(int kind, Object value) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 3 each have their own branch, and any other kind falls through to default. A
      // kind paired with the wrong type of value throws ClassCastException at the cast.
      switch (this.kind) {
         // Sends the ReloadDataOnScreenResume event to the stored function and returns Unit.
         case 0:
            ((Function1) this.value).invoke(ReloadDataOnScreenResume.INSTANCE);
            return Unit.INSTANCE;
         // Writes false into the stored MutableState, which triggers a recomposition of anything
         // that reads it.
         case 1:
            ((MutableState) this.value).setValue(false);
            return Unit.INSTANCE;
         case 2:
            // Kinds 2, 3 and default return the result of a static Braze library helper, applied
            // to the value cast to that helper's parameter type.
            return UriAction.k((UriAction) this.value);
         case 3:
            return DefaultBrazeImageLoader.k((String) this.value);
         default:
            return BrazeGeofenceManager.u((BrazeGeofenceManager) this.value);
      }
   }
}
