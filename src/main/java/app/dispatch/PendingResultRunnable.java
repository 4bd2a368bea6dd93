/*
 * Delivers a synchronous activity result through a result registry. It maps the request code to a
 * key and does nothing if no key exists. If the key has no callback, the value is stored as a
 * parsed pending result. Otherwise the value goes to the callback only when the key is still
 * marked as launched.
 */
package app.dispatch;

import app.contracts.ActivityContract;
import app.results.ResultCallback;
import app.results.ResultRegistry;

import java.io.Serializable;

public final class PendingResultRunnable implements Runnable {
   public final DispatchHelper.Registry request;
   public final int requestCode;
   public final ActivityContract.SynchronousResult callback;

   public PendingResultRunnable(DispatchHelper.Registry registry, int requestCode, ActivityContract.SynchronousResult result) {
      this.request = registry;
      this.requestCode = requestCode;
      this.callback = result;
   }

   @Override
   public final void run() {
      Serializable value = this.callback.value;
      ResultRegistry registry = this.request;
      // An unknown request code yields a null key, and the result is then dropped without a trace.
      String key = (String) registry.requestCodeToKey.get(this.requestCode);
      if (key != null) {
         ResultRegistry.CallbackEntry entry = (ResultRegistry.CallbackEntry) registry.keyToCallback.get(key);
         // Without a registered callback the result is kept as pending.
         if ((entry != null ? entry.callback : null) == null) {
            // Any raw pending entry for this key is removed, so the parsed value stored next is
            // the only pending record kept.
            registry.pendingResults.remove(key);
            registry.parsedPendingResults.put(key, value);
            return;
         }
         ResultCallback resultCallback = entry.callback;
         // Set removal returns true only on the first call for a key. A second result for the same
         // launch is therefore not delivered.
         if (registry.launchedKeys.remove(key)) {
            resultCallback.onResult(value);
         }
      }
   }
}
