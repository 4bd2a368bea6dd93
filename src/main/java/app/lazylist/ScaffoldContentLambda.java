/*
 * Composable body that paints the current colour scheme's background colour behind the given
 * modifier and renders ContentForLoadState for the held load state. It keeps one UiErrorForwarder
 * per onChange callback in the composition and passes it as the load-state callback. A separate
 * ScreenContent lambda, built over the same insets and onChange, is passed as the composable
 * content.
 */
package app.lazylist;

import androidx.compose.runtime.Composer;

import alignment.Alignment;
import alignment.AlignmentCompanion;

import app.compose.content.ColorScheme;
import app.compose.content.ColorSchemeLocal;

import app.ui.LoadState;
import app.ui.ResultContentKt;

import androidx.compose.foundation.layout.WindowInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composable.ComposableLambdaFactory;

import androidx.compose.ui.Modifier;

import draw.BackgroundKt;

public final class ScaffoldContentLambda implements Function2 {
    public final LoadState state;
    public final Function1 onChange;
    public final WindowInsets scaffoldState;
    public final Modifier modifier;

    public ScaffoldContentLambda(LoadState state, Function1 onChange, WindowInsets scaffoldState, Modifier modifier) {
        this.state = state;
        this.onChange = onChange;
        this.scaffoldState = scaffoldState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // shouldExecute lets the composer skip this body when the flags allow it; for example
        // flags of 2 give (2 & 3) != 2 as false with bit 0 clear, so an unchanged call may skip to
        // the group end.
        boolean shouldExecute = composer.shouldExecute((intValue & 3) != 2, intValue & 1);
        Function1 onChange = this.onChange;
        if (shouldExecute) {
            // Checking onChange against its previous slot value keeps the same forwarder instance
            // across recompositions, so ContentForLoadState is not handed a new callback on every
            // pass.
            boolean changed = composer.changed(onChange);
            Object remembered = composer.rememberedValue();
            // rebuild the forwarder only when the callback changed
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new UiErrorForwarder(onChange);
                composer.updateRememberedValue(remembered);
            }
            long bgColor = ((ColorScheme) composer.consume(ColorSchemeLocal.Local)).background;
            AlignmentCompanion alignmentCompanion = Alignment.Companion;
            Modifier backgroundModifier = BackgroundKt.background(this.modifier, bgColor, alignmentCompanion);
            WindowInsets backAction = this.scaffoldState;
            ResultContentKt.ContentForLoadState(this.state, (Function1) remembered, backAction, backgroundModifier, ComposableLambdaFactory.composableLambda(1920204200, new ScreenContent(backAction, onChange), composer), composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
