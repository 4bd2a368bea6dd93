/*
 * Builds, inside a draw cache step, a path that joins a node's shape outline with a strip along
 * its bottom edge, then returns a draw block that receives the combined path and the node. The
 * strip height comes from the node's thickness scaled by screen density. The shape comes from the
 * node or, when it has none, from a shape set looked up from the node.
 */
package app.compose.content;

import draw.DrawCacheScope;
import errors.UnreachableBranchException;
import geometry.Bounds;
import graphics.GraphicsPath;
import graphics.OutlineSpec;
import graphics.PathOps;
import graphics.Paths;
import graphics.ShapeSpec;
import kotlin.jvm.functions.Function1;
import node.ModifierFactory;
import tokens.ShapeKey;

public final class DrawingContentFunction implements Function1 {
    public final ShapedIndicatorNode target;

    public DrawingContentFunction(ShapedIndicatorNode target) {
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        DrawCacheScope scope = (DrawCacheScope) arg;
        ShapedIndicatorNode node = this.target;
        // The thickness value is multiplied by density, so 2 at density 3 gives a 6 px strip.
        float stripHeight = node.thickness.getValue().value * scope.getDensity();
        GraphicsPath shapePath = Paths.create();
        ShapeSpec shape = node.shape;
        // A null node shape falls back to the DEFAULT entry of the shape set read through
        // LOCAL_SHAPES. The outline is created at the current size and layout direction.
        OutlineSpec outline = (shape == null ? ShapeLookup.fromToken((ShapeSet) ModifierFactory.currentValueOf(node, ShapeLookup.LOCAL_SHAPES), ShapeKey.DEFAULT) : shape)
                .createOutline(scope.params.getSize(), scope.params.getLayoutDirection(), scope);
        // Rectangles, rounded rectangles and generic paths are each copied into shapePath.
        if (outline instanceof OutlineSpec.Rect) {
            PathOps.addRect(shapePath, ((OutlineSpec.Rect) outline).rect);
        } else if (outline instanceof OutlineSpec.Rounded) {
            PathOps.addRoundRect(shapePath, ((OutlineSpec.Rounded) outline).roundRect);
        } else {
            if (!(outline instanceof OutlineSpec.Generic)) {
                // Reached only for an outline of none of the three handled kinds.
                throw new UnreachableBranchException(0);
            }
            PathOps.addPath(shapePath, ((OutlineSpec.Generic) outline).path);
        }
        // strip along the bottom edge, as high as the scaled thickness
        GraphicsPath stripPath = Paths.create();
        // The packed size's upper 32 bits are used as the width and the lower 32 bits as the
        // height. A 100×40 size with a 6 px strip gives the rectangle from (0, 34) to (100, 40).
        PathOps.addRect(stripPath, new Bounds(0.0f, Float.intBitsToFloat((int) (scope.params.getSize() & 4294967295L)) - stripHeight, Float.intBitsToFloat((int) (scope.params.getSize() >> 32)), Float.intBitsToFloat((int) (4294967295L & scope.params.getSize()))));
        GraphicsPath combinedPath = Paths.create();
        // The two paths are merged with operation 1, strip first and shape second.
        combinedPath.combine(stripPath, shapePath, 1);
        return scope.onDrawWithContent(new ClippedPathDraw(combinedPath, node));
    }
}
