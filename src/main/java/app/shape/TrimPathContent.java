/*
 * Holds the animated start, end and offset of a trim and relays their changes. The constructor
 * creates the three float animations, registers each with the host and listens to all three. An
 * update from any one of them is passed on, in the order they were added, to every listener added
 * through addListener, such as a fill that merges this trim. The content takes nothing from its
 * neighbors, so setContents does nothing.
 */
package app.shape;

import app.transform.BaseKeyframeAnimation;
import app.transform.FloatKeyframeAnimation;

import model.TrimPathModel;

import layer.AnimationHost;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final boolean hidden;
    public final TrimPathModel.TrimPathType type;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;
    /**
     * Raw list of AnimationListener entries with no duplicate check; a listener added twice is
     * called twice per change.
     */
    public final ArrayList listeners = new ArrayList();

    public TrimPathContent(AnimationHost animationHost, TrimPathModel trimPathModel) {
        this.hidden = trimPathModel.hidden;
        this.type = trimPathModel.type;
        FloatKeyframeAnimation createAnimation = trimPathModel.start.createAnimation();
        this.start = createAnimation;
        FloatKeyframeAnimation createAnimation2 = trimPathModel.end.createAnimation();
        this.end = createAnimation2;
        FloatKeyframeAnimation createAnimation3 = trimPathModel.offset.createAnimation();
        this.offset = createAnimation3;
        animationHost.addAnimation(createAnimation);
        animationHost.addAnimation(createAnimation2);
        animationHost.addAnimation(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    @Override // app.transform.BaseKeyframeAnimation.AnimationListener
    public final void onValueChanged() {
        // The size is read on each pass, so a listener added during notification is also called in
        // that same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override // shape.Content
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }
}
