/*
 * Holds a top-leagues screen state, a modifier, two callbacks and a back action so that they can
 * be rendered later. When it is invoked with a Composer, it hands all five values to
 * TopLeaguesScreenKt.TopLeaguesScreen in the same order the constructor received them.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;

import app.viewmodels.TopLeaguesViewModel;

import app.foundation.BackAction;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeContentLambda implements Function2 {
   public final TopLeaguesViewModel.TopLeaguesScreenState state;
   public final Modifier scope;
   public final Function1 onChange;
   public final Function1 onClick;
   public final BackAction style;

   public ComposeContentLambda(TopLeaguesViewModel.TopLeaguesScreenState screenState, Modifier modifier, Function1 function1, Function1 function12, BackAction backAction, int changed) {
      this.state = screenState;
      this.scope = modifier;
      this.onChange = function1;
      this.onClick = function12;
      this.style = backAction;
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      // The flags come from the fixed value 49 rather than from the constructor's changed
      // argument, so every invocation passes the same mask through ChangedFlags.update.
      int flags = ChangedFlags.update(49);
      // Only the first argument is used, as the Composer; the second argument is not read.
      TopLeaguesScreenKt.TopLeaguesScreen(this.state, this.scope, this.onChange, this.onClick, this.style, composer, flags);
      return Unit.INSTANCE;
   }
}
