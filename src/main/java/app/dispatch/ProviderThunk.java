/*
 * A no-argument factory chosen by kind. Kind 0 creates an inner ProviderInstance bound to the
 * given SourceProvider. Kind 1 returns a Braze helper's result for an Integer. Every other kind
 * returns the index of the first visible list item, or null when no item is visible.
 */
package app.dispatch;

import com.braze.managers.g0_2;

import app.lazylayout.ListItemInfo;
import app.lazylayout.ListScrollState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0 {
   public final int kind;
   public final Object source;

   public ProviderThunk(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            SourceProvider holder = (SourceProvider) this.source;
            return holder.new ProviderInstance();
         case 1:
            return g0_2.b((Integer) this.source);
         default:
            // The visible items are read on each call, so the index reflects the scroll position
            // at the moment of invocation.
            ListItemInfo rule = CollectionsKt.firstOrNull(((ListScrollState) this.source).layoutInfo().visibleItems());
            // An empty visible list gives null rather than a default index such as 0.
            Integer result = rule != null ? Integer.valueOf(rule.index()) : null;
            return result;
      }
   }
}
