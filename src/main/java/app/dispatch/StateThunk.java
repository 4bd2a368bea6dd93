/*
 * A no-argument factory chosen by kind. Kind 0 builds a SourceProvider whose fallback calls
 * NavigationOwner.handleFallback on the stored owner. Every other kind maps a nested bet-state
 * property from a mapping context.
 */
package app.dispatch;

import com.belmenix.app.entities.domain.BetState;

import app.mapping.BetStateAccessor;
import app.mapping.BetStateMappers;
import app.mapping2.MappingContext;

import kotlin.jvm.functions.Function0;

public final class StateThunk implements Function0 {
   public final int kind;
   public final Object target;

   public StateThunk(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            NavigationOwner owner = (NavigationOwner) this.target;
            // The fallback is wrapped in a lambda, so handleFallback runs only when the provider
            // invokes it, not when the provider is built.
            return new SourceProvider(() -> NavigationOwner.handleFallback(owner));
         default:
            // The result of mapNestedProperty is cast to BetState, and a value of any other type
            // throws ClassCastException.
            return (BetState) ((MappingContext) this.target).mapNestedProperty(BetStateAccessor.INSTANCE, BetStateMappers.betStateMapper);
      }
   }
}
