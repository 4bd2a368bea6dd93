/*
 * Composable body for an icon button whose picture and description follow a Boolean MutableState.
 * A true value shows the VisibilityOff icon with "Hide password", and false shows Visibility with
 * "Show password". Each icon is built from path commands only while its static cache field is
 * null, then stored there for later compositions. The click callback is a StateLambda remembered
 * in the composer. The icon and description are wrapped in VisibilityIconContent and passed to
 * ButtonsHolder.iconButton. When Letters.B returns false, the whole group is skipped.
 */
package app.ui;

import actions.StateLambda;

import androidx.compose.runtime.Composer;

import graphics.Color;
import graphics.SolidColor;

import icons.VisibilityCache;
import icons.VisibilityOffCache;

import material.ButtonsHolder;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import vector.ImageVector;
import vector.PathBuilder;
import vector.PathNode;
import vector.VectorDefaults;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import lambda.ComposableLambdaFactory;
import app.compose.letters.Letters;

public final class PasswordVisibilityIcon implements Function2 {
    public final MutableState visibleState;

    public PasswordVisibilityIcon(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        ImageVector icon;
        Composer composer = (Composer) composerValue;
        int flags = ((Number) changedValue).intValue();
        // With flags 2, (flags & 3) != 2 is false; with flags 3 it is true and flags & 1 is 1.
        // Letters.B's answer picks the branch.
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            State state = this.visibleState;
            // The state must hold a non-null Boolean: a null throws on unboxing, and another type
            // fails the cast.
            if (((Boolean) state.getValue()).booleanValue()) {
                icon = VisibilityOffCache.cached;
                // A null cache means this icon has not yet been built.
                if (icon == null) {
                    // All four size arguments are 24. The name is the one the icon is built under.
                    ImageVector.Builder builder = new ImageVector.Builder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    kotlin.collections.d0_2 emptyPath = VectorDefaults.emptyPath;
                    SolidColor solidColor = new SolidColor(Color.Black);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(12.0f, 7.0f);
                    pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                    pathBuilder.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                    pathBuilder.lineToRelative(2.92f, 2.92f);
                    pathBuilder.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                    pathBuilder.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                    pathBuilder.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                    pathBuilder.lineToRelative(2.16f, 2.16f);
                    // An absolute CurveTo is appended straight to the builder's nodes list. That
                    // list is the same one later handed to ImageVector.Builder.a, so the node
                    // lands in drawing order. It ends this subpath at (12, 7), where its moveTo
                    // began, before close().
                    PathNode.CurveTo curveTo = new PathNode.CurveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
                    ArrayList<PathNode> nodes = pathBuilder.nodes;
                    nodes.add(curveTo);
                    pathBuilder.close();
                    // Each moveTo after a close() starts a new subpath. This icon has four, each
                    // closed.
                    pathBuilder.moveTo(2.0f, 4.27f);
                    pathBuilder.lineToRelative(2.28f, 2.28f);
                    pathBuilder.lineToRelative(0.46f, 0.46f);
                    // The two relative lines before this take the pen from (2, 4.27) to (4.74,
                    // 7.01). The absolute curve then ends at (1, 12).
                    nodes.add(new PathNode.CurveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f));
                    pathBuilder.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                    pathBuilder.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                    pathBuilder.lineToRelative(0.42f, 0.42f);
                    pathBuilder.lineTo(19.73f, 22.0f);
                    pathBuilder.lineTo(21.0f, 20.73f);
                    pathBuilder.lineTo(3.27f, 3.0f);
                    pathBuilder.lineTo(2.0f, 4.27f);
                    pathBuilder.close();
                    pathBuilder.moveTo(7.53f, 9.8f);
                    pathBuilder.lineToRelative(1.55f, 1.55f);
                    pathBuilder.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                    pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    pathBuilder.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                    pathBuilder.lineToRelative(1.55f, 1.55f);
                    pathBuilder.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                    pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                    pathBuilder.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                    pathBuilder.close();
                    pathBuilder.moveTo(11.84f, 9.02f);
                    pathBuilder.lineToRelative(3.15f, 3.15f);
                    pathBuilder.lineToRelative(0.02f, -0.16f);
                    pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    pathBuilder.lineToRelative(-0.17f, 0.01f);
                    pathBuilder.close();
                    // The shared nodes list and the solid black fill go to ImageVector.Builder.a
                    // before build(), so every node added above is included.
                    ImageVector.Builder.a(builder, nodes, solidColor);
                    icon = builder.build();
                    // Once stored, later compositions in the true state skip all the path building
                    // above.
                    VisibilityOffCache.cached = icon;
                }
            } else {
                // A null cache means the Visibility icon has not yet been built.
                icon = VisibilityCache.cached;
                if (icon == null) {
                    ImageVector.Builder builder2 = new ImageVector.Builder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    kotlin.collections.d0_2 emptyPath2 = VectorDefaults.emptyPath;
                    SolidColor solidColor2 = new SolidColor(Color.Black);
                    PathBuilder pathBuilder2 = new PathBuilder();
                    pathBuilder2.moveTo(12.0f, 4.5f);
                    PathNode.CurveTo curveTo2 = new PathNode.CurveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
                    ArrayList<PathNode> nodes2 = pathBuilder2.nodes;
                    nodes2.add(curveTo2);
                    pathBuilder2.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                    // A reflective curve mirrors the previous curve's second control point about
                    // the current point, so only one control point and the end point are given.
                    pathBuilder2.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                    pathBuilder2.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(12.0f, 17.0f);
                    pathBuilder2.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                    // Worked from (12, 17): the previous curve's second control is (7, 14.76) and
                    // its end is (7, 12). Mirroring gives a first control of (7, 9.24), with
                    // second control (9.24, 7) and end (12, 7).
                    pathBuilder2.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                    pathBuilder2.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                    pathBuilder2.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(12.0f, 9.0f);
                    pathBuilder2.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                    pathBuilder2.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                    pathBuilder2.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                    pathBuilder2.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                    pathBuilder2.close();
                    ImageVector.Builder.a(builder2, nodes2, solidColor2);
                    icon = builder2.build();
                    // Stored like the other icon; the two caches are independent, so each is built
                    // at most once while it stays non-null.
                    VisibilityCache.cached = icon;
                }
            }
            // The state is read again here; within one invocation it gives the same answer as the
            // icon choice.
            String description = ((Boolean) state.getValue()).booleanValue() ? "Hide password" : "Show password";
            Object remembered = composer.rememberedValue();
            // Remembered with no key, so the StateLambda keeps the state object from first
            // composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new StateLambda(2, state);
                composer.updateRememberedValue(remembered);
            }
            Function0 onToggle = (Function0) remembered;
            // Built on every composition with the icon and text chosen above, so the content
            // always matches the current state.
            ComposableLambda content = ComposableLambdaFactory.create(-719737187, new VisibilityIconContent(icon, description), composer);
            ButtonsHolder.iconButton(onToggle, null, false, null, null, content, composer, 1572870, 62);
        } else {
            // The group is skipped and none of the code above runs.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
