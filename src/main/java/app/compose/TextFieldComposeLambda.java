/*
 * Captures every argument of a text-field composable so that it can be called again later with a
 * fresh Composer. Invoking it forwards the fifteen stored values, followed by the composer and two
 * flag masks, to TextFieldComposables.TextField.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.colors.FieldColors;
import app.compose.content.TextFieldInteraction;
import app.compose.content.TextFieldParts;

import app.foundation.TextFieldStyle;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

public final class TextFieldComposeLambda implements Function2 {
   public final TextFieldState textFieldState;
   public final CharSequence value;
   public final Function2 onValueChange;
   public final TextFieldParts.Slot slot;
   public final Function3 content;
   public final Function2 placeholder;
   public final Function2 prefix;
   public final Function2 suffix;
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean singleLine;
   public final FieldColors colors;
   public final TextFieldStyle textStyle;
   public final TextFieldInteraction interaction;
   public final Function2 supportingText;
   /**
    * The caller's changed mask, which has its lowest bit set before each call.
    */
   public final int changed;
   /**
    * The caller's default-parameter mask, which is passed through ChangedFlags.update without
    * modification.
    */
   public final int changedDefault;

   public TextFieldComposeLambda(TextFieldState textFieldState, CharSequence charSequence, Function2 function2, TextFieldParts.Slot slot, Function3 content, Function2 function21, Function2 function22, Function2 function23, boolean flag, boolean flag1, boolean flag2, FieldColors colors, TextFieldStyle textStyle, TextFieldInteraction textFieldInteraction, Function2 function24, int changed, int changedDefault) {
      this.textFieldState = textFieldState;
      this.value = charSequence;
      this.onValueChange = function2;
      this.slot = slot;
      this.content = content;
      this.placeholder = function21;
      this.prefix = function22;
      this.suffix = function23;
      this.enabled = flag;
      this.readOnly = flag1;
      this.singleLine = flag2;
      this.colors = colors;
      this.textStyle = textStyle;
      this.interaction = textFieldInteraction;
      this.supportingText = function24;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      // For example, a stored changed value of 0x30 is sent as 0x31, while changedDefault is
      // passed through ChangedFlags.update unaltered.
      int flags = ChangedFlags.update(this.changed | 1);
      int defaultFlags = ChangedFlags.update(this.changedDefault);
      // Arguments must follow the exact parameter order of TextFieldComposables.TextField.
      // Swapping two slots of the same Function2 type would still compile but would render the
      // wrong content. The second invoke argument is not read.
      TextFieldComposables.TextField(this.textFieldState, this.value, this.onValueChange, this.slot, this.content, this.placeholder, this.prefix, this.suffix, this.enabled, this.readOnly, this.singleLine, this.colors, this.textStyle, this.interaction, this.supportingText, composer, flags, defaultFlags);
      return Unit.INSTANCE;
   }
}
