/*
 * Deferred factory whose selector, fixed at construction, decides what invoke builds from the two
 * stored objects. Selector 0 casts them to Class and Set for b_2.a. Any other selector treats them
 * as a pager source factory and an error mapper and builds a paging source.
 */
package app.suppliers;

import app.error.ui.UiErrorMapper;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import app.resourcesource.ResourceSource;

import app.accountstatement.AccountStatementTransactionsPagingSource;
import app.accountstatement.TransactionsPagerSourceFactory;

public final class ChannelFlowSupplier implements Function0 {
   public final int selector;
   public final Object first;
   public final Object second;

   public ChannelFlowSupplier(int selector, Object first, Object second) {
      this.selector = selector;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return com.braze.events.b_2.a((Class)this.first, (Set)this.second);
      default:
         TransactionsPagerSourceFactory factory = (TransactionsPagerSourceFactory)this.first;
         UiErrorMapper errorMapper = (UiErrorMapper)this.second;
         // The factory is called again on every invoke, and nothing here caches its result.
         ResourceSource source = (ResourceSource)factory.invoke();
         return new AccountStatementTransactionsPagingSource(source, errorMapper);
      }
   }
}
