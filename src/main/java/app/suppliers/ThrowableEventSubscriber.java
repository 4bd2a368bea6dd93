/*
 * Event subscriber that forwards each Throwable it receives to a_2.a, together with the stored
 * logger and a null second argument.
 */
package app.suppliers;

import com.braze.events.IEventSubscriber;
import com.braze.events.a_2;

public final class ThrowableEventSubscriber implements IEventSubscriber<Throwable> {
   public final a_2 eventLogger;

   public ThrowableEventSubscriber(a_2 eventLogger) {
      this.eventLogger = eventLogger;
   }

   @Override
   public final void trigger(Throwable error) {
      a_2.a(this.eventLogger, null, error);
   }
}
