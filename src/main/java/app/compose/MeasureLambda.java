/*
 * A draw-cache builder. Each time the cache is rebuilt, it asks the factory for a TextLayout that
 * fits the current size and layout direction, then returns a draw result that paints that layout
 * through DrawLambda.
 */
package app.compose;

import app.compose.content.ContentDensityProvider;

import app.draw.CacheDrawScope;
import app.draw.DrawResult;

import app.textlayout.TextLayout;
import app.textlayout.TextLayoutFactory;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.LayoutDirection;

public final class MeasureLambda implements Function1 {
   public final TextLayoutFactory factory;
   public final ContentDensityProvider density;

   public MeasureLambda(TextLayoutFactory layoutFactory, ContentDensityProvider contentDensityProvider) {
      this.factory = layoutFactory;
      this.density = contentDensityProvider;
   }

   @Override
   public Object invoke(Object obj) {
      CacheDrawScope cacheScope = (CacheDrawScope)obj;
      long size = cacheScope.params.getSize();
      LayoutDirection dir = cacheScope.params.getLayoutDirection();
      // The layout is built once per cache rebuild, not per frame. A change in size or direction
      // reaches it only through a rebuild.
      TextLayout textLayout = this.factory.create(size, dir, cacheScope);
      // The density provider is passed along rather than read here, so DrawLambda samples density
      // at draw time.
      DrawLambda drawLambda = new DrawLambda(textLayout, this.density);
      return cacheScope.withDrawResult(new DrawResult(drawLambda));
   }
}
