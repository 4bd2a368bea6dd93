/*
 * Holds a single SourceProvider reference, set once at construction.
 */
package app.dispatch;

public final class SourceHolder {
   public final SourceProvider source;

   public SourceHolder(SourceProvider holder) {
      this.source = holder;
   }
}
