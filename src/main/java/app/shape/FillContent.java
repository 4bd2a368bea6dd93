/*
 * Builds the fill outline for one shape from an animated shape value and caches it between frames.
 * The constructor registers the shape animation with the host and listens to it. setContents wires
 * in earlier simultaneous trims and path modifiers, which also report changes back here. Any
 * change clears the flag and asks the drawable to redraw, and getPath rebuilds only after such a
 * clear.
 */
package app.shape;

import android.graphics.Path;

import app.transform.BaseKeyframeAnimation;
import app.transform.ShapeKeyframeAnimation;

import drawable.LottieDrawable;

import model.ShapeFillModel;
import model.TrimPathModel;

import layer.AnimationHost;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, Content {
    public final boolean hidden;
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public final ShapeKeyframeAnimation shapeAnimation;
    /**
     * True while path holds the outline for the current values; onValueChanged sets it false so
     * the next getPath rebuilds.
     */
    public boolean dirty;
    public final TrimPathMerger trimPathMerger = new TrimPathMerger();

    public FillContent(LottieDrawable lottieDrawable, AnimationHost animationHost, ShapeFillModel shapeFillModel) {
        String name = shapeFillModel.name;
        this.hidden = shapeFillModel.hidden;
        this.drawable = lottieDrawable;
        ShapeKeyframeAnimation shapeKeyframeAnimation = new ShapeKeyframeAnimation(shapeFillModel.shapeDataSet.keyframes);
        this.shapeAnimation = shapeKeyframeAnimation;
        animationHost.addAnimation(shapeKeyframeAnimation);
        shapeKeyframeAnimation.addUpdateListener(this);
    }

    @Override // app.transform.BaseKeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        // The flag is cleared before invalidating, so the redraw this requests finds no valid
        // cache and rebuilds the path.
        this.dirty = false;
        this.drawable.invalidateSelf();
    }

    @Override // shape.Content
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Stays null when no path modifier comes before this fill, so the shape animation gets
        // null rather than an empty list.
        List list = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                // Only simultaneous trims are merged into this fill; trims of any other type are
                // passed over here.
                if (trimPathContent.type == TrimPathModel.TrimPathType.SIMULTANEOUSLY) {
                    this.trimPathMerger.trimPaths.add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            } else if (content instanceof PathContent) {
                if (list == null) {
                    list = new ArrayList();
                }
                list.add((PathContent) content);
                ((PathContent) content).addListener(this);
            }
        }
        this.shapeAnimation.modifiers = list;
    }

    @Override // shape.DrawingContent
    public final Path getPath() {
        if (this.dirty) {
            return this.path;
        }
        this.path.reset();
        if (this.hidden) {
            // A hidden fill caches the reset, empty path, so repeat calls return it at once until
            // a value changes.
            this.dirty = true;
            return this.path;
        }
        Path path = (Path) this.shapeAnimation.getValue();
        if (path == null) {
            // A missing shape value returns the empty path without setting the flag, so the next
            // call tries again.
            return this.path;
        }
        // The animation's path is copied rather than used directly, so the fill type and trims
        // below change only this fill's own path.
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPathMerger.apply(this.path);
        this.dirty = true;
        return this.path;
    }
}
