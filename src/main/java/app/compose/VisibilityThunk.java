/*
 * A no-argument callback chosen by kind. Kind 0 reports whether an animated float state is
 * currently above zero. Every other kind returns the result of a Braze support helper applied to a
 * JSONObject target.
 */
package app.compose;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class VisibilityThunk implements Function0 {
   public final int kind;
   public final Object target;

   public VisibilityThunk(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            State state = (State) this.target;
            float alpha = ((Number)state.getValue()).floatValue();
            // The comparison is strict. A value of 0.0 gives false, 0.01 gives true, and negative
            // values or NaN give false.
            boolean result = alpha > 0.0F;
            return Boolean.valueOf(result);
         default:
            return com.braze.support.m_2.b((JSONObject) this.target);
      }
   }
}
