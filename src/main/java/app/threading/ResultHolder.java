/*
 * Holds a single ThreadResult, set once at construction.
 */
package app.threading;

import app.thunks.ThreadResult;

public final class ResultHolder {
   public final ThreadResult result;

   public ResultHolder(ThreadResult result) {
      this.result = result;
   }
}
