/*
 * Keyframe animation subclass whose rotation value getMatrix reads with getValue instead of
 * getFloatValue.
 */
package app.transform;

public final class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
   @Override
   public final A getValue() {
      throw null;
   }

   protected StaticKeyframeAnimation() {
      super(null);
   }
}
