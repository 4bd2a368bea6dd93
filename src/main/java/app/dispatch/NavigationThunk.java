/*
 * A no-argument callback chosen by kind. Kind 0 creates a navigation callback, registers it with
 * the owner's event dispatcher, and returns it. Kind 1 sends a load event to whatever handler the
 * mutable state holds at that moment. Every other kind returns the BetPart that CollectionsKt.G
 * selects from the current list.
 */
package app.dispatch;

import app.flow.ValueSource;

import com.belmenix.app.entities.domain.BetPart;

import app.events.ForYouComposeEvent;
import app.lazylist.ForYouEvent;

import kotlinx.collections.immutable.ImmutableList;

import app.navevents.NavigationCallback;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationThunk implements Function0 {
   public final int kind;
   public final Object target;

   public NavigationThunk(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            NavigationOwner owner = (NavigationOwner) this.target;
            NavigationCallback navCallback = new NavigationCallback();
            // The callback is registered before it is returned, so the caller receives an instance
            // that is already attached.
            owner.getNavigationEventDispatcher().register(navCallback);
            return navCallback;
         case 1:
            // The handler is read from the state on each invocation, so a replaced handler takes
            // effect without rebuilding this callback.
            Function1 function1 = (Function1) ((MutableState) this.target).getValue();
            function1.invoke(new ForYouComposeEvent(ForYouEvent.OnLoad.INSTANCE));
            return Unit.INSTANCE;
         default:
            // The list is read fresh from the value source on each invocation.
            BetPart part = (BetPart) CollectionsKt.G((ImmutableList) ((ValueSource) this.target).getValue());
            return part;
      }
   }
}
