/*
 * Creates threads that all carry the same fixed name and a fixed daemon setting.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final String threadName;
   public final boolean daemon;

   public NamedThreadFactory(String threadName, boolean daemon) {
      this.threadName = threadName;
      this.daemon = daemon;
   }

   @Override
   public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, this.threadName);
      // The daemon flag is set before the thread is returned unstarted, which is the only point
      // where setDaemon is allowed.
      thread.setDaemon(this.daemon);
      return thread;
   }
}
