/*
 * A two-argument compose callback with two behaviours chosen by kind. Kind 0 treats target as a
 * LifecycleOwner and extra as a dispose callback, and starts lifecycle observation through
 * AppVersionMapper.ObserveLifecycle. Every other kind treats target as popover dialog visuals and
 * extra as a Modifier, and renders PopoverTicketDialogContent. Both paths pass the shared onEvent
 * function along.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import app.runtime.ChangedFlags;

import app.consent.PopoverTicketDialogVisuals;
import app.consent.PopoverTicketDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeEffectLambda implements Function2 {
   public final int kind;
   public final Function1 onEvent;
   public final Object target;
   public final Object extra;

   /**
    * The index parameter is not stored. Only kind, target, extra and the event function shape the
    * behaviour.
    */
   public ComposeEffectLambda(int index, int kind, Object target, Object extra, Function1 function1) {
      this.kind = kind;
      this.target = target;
      this.onEvent = function1;
      this.extra = extra;
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      Composer composer;
      int flags;
      // A target or extra whose type does not match the kind throws ClassCastException at the
      // casts below.
      switch (this.kind) {
         case 0:
            LifecycleOwner lifecycleOwner = (LifecycleOwner) this.target;
            Function0 onDispose = (Function0) this.extra;
            composer = (Composer)obj;
            flags = ChangedFlags.update(1);
            AppVersionMapper.ObserveLifecycle(lifecycleOwner, this.onEvent, onDispose, composer, flags);
            return Unit.INSTANCE;
         default:
            PopoverTicketDialogVisuals visuals = (PopoverTicketDialogVisuals) this.target;
            Modifier getKeyboardActions = (Modifier) this.extra;
            composer = (Composer)obj;
            // Each branch uses its own fixed flag value, 1 for kind 0 and 385 here, instead of a
            // mask captured at construction.
            flags = ChangedFlags.update(385);
            PopoverTicketDialog.PopoverTicketDialogContent(visuals, this.onEvent, getKeyboardActions, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
