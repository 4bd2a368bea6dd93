/*
 * A per-frame draw callback that paints a prepared TextLayout through TextLayoutPainter, using the
 * density the provider reports at the moment of drawing.
 */
package app.compose;

import app.compose.content.ContentDensityProvider;

import app.graphics.DrawScope;

import app.textlayout.TextLayout;
import app.textlayout.TextLayoutPainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
   public final TextLayout textLayout;
   public final ContentDensityProvider density;

   public DrawLambda(TextLayout textLayout, ContentDensityProvider contentDensityProvider) {
      this.textLayout = textLayout;
      this.density = contentDensityProvider;
   }

   @Override
   public Object invoke(Object obj) {
      DrawScope drawScope = (DrawScope)obj;
      // Density is read on every draw rather than when the callback is built. A density change
      // after the layout was prepared is therefore still applied.
      long density = this.density.current();
      TextLayoutPainter.draw(drawScope, this.textLayout, density);
      return Unit.INSTANCE;
   }
}
