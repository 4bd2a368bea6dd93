/*
 * Draws the overflow icon of an account statement row together with the sheet that opens from it.
 * The three-dot vector is built on the first call and kept in the static MoreVert.cached field, so
 * later calls reuse one ImageVector. Whether the sheet shows comes from the shared expanded
 * MutableState, and its dismiss callback is remembered once per composition slot and wraps that
 * same state. The sheet's content is a remembered AccountStatementMenu carrying the bet id and the
 * caller's action and dismiss callbacks, which this class passes on without calling.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import app.analytics.ColorTokens;

import app.compose.content.ColorScheme;
import app.compose.content.ColorSchemeLocal;
import app.compose.content.ContentBox;
import app.compose.content.DateInputFieldKt;

import callbacks.StateCallback;

import com.belmenix.app.R;
import com.belmenix.app.entities.domain.BetId;

import composable.ComposableLambdaFactory;

import graphics.Colors;
import graphics.SolidColor;

import icons.MoreVert;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import vector.ImageVector;
import vector.PathBuilder;
import vector.VectorPaths;
import app.compose.letters.Letters;

public final class MenuButtonLambda implements Function2 {
    /**
     * Read on every draw to decide whether the sheet is visible; the remembered dismiss callback
     * is built around this same object.
     */
    public final MutableState expanded;
    public final BetId betId;
    public final Function1 onAction;
    public final Function0 onDismiss;

    public MenuButtonLambda(MutableState mutableState, BetId betId2, Function1 function1, Function0 function0) {
        this.expanded = mutableState;
        this.betId = betId2;
        this.onAction = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing happens only when Letters.B returns true for the low flag bits; otherwise the
        // whole group is skipped.
        if (Letters.B(composer, ((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            // Builds the "more" icon once and caches it for later calls.
            ImageVector moreVert = MoreVert.cached;
            // A null cache means no earlier call has built the icon; the result is stored below so
            // the path work runs only once.
            if (moreVert == null) {
                ImageVector.Builder builder = new ImageVector.Builder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyPath = VectorPaths.EMPTY_PATH;
                SolidColor fill = new SolidColor(Colors.BLACK);
                PathBuilder path = new PathBuilder();
                // First dot: from (12,8) the relative curve ends at (14,6), and the three
                // reflected curves pass (12,4) and (10,6) and return to (12,8), tracing a circle
                // of radius 2 around (12,6).
                path.moveTo(12.0f, 8.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                path.close();
                // Second dot has the same shape, running through (10,12), (12,14) and (14,12) back
                // to (12,10), so it is centred on (12,12).
                path.moveTo(12.0f, 10.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                // Third dot is centred on (12,18), giving three dots spaced 6 units apart along x
                // = 12.
                path.moveTo(12.0f, 16.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                // All three closed subpaths go into one path filled solid black.
                ImageVector.Builder.addPath(builder, path.nodes, fill);
                moreVert = builder.build();
                MoreVert.cached = moreVert;
            }
            // The content description is loaded from a string resource through the composer, and
            // the icon takes the menu icon colour token as its tint.
            ContentBox.Icon(moreVert, StringResources.stringResource(R.string.account_statement_list_item_menu_label_icon_content_description, composer), null, ColorTokens.menuIconTint, composer, 3072, 4);
            State state = this.expanded;
            // The state must hold a non-null Boolean, since the value is unboxed; reading
            // MutableState here ties this draw to later changes of that state.
            boolean booleanValue = (Boolean) state.getValue();
            Object dismiss = composer.rememberedValue();
            // rememberedValue returns the Composer's empty marker only on the first pass at this
            // slot; only then is a StateCallback created and stored, so later draws reuse the same
            // callback object.
            if (dismiss == Composer.Companion.getEmpty()) {
                dismiss = new StateCallback(2, state);
                composer.updateRememberedValue(dismiss);
            }
            // The sheet is shown while the state read above is true, closes through the remembered
            // callback, takes its container colour from surfaceContainer of the current
            // LocalColorScheme, and renders an AccountStatementMenu remembered under a fixed key
            // with this row's bet id and callbacks.
            DateInputFieldKt.DateInputSheet(booleanValue, (Function0) dismiss, null, 0L, null, null, null, ((ColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).surfaceContainer, 0.0f, 0.0f, ComposableLambdaFactory.rememberLambda(1306806872, new AccountStatementMenu(this.betId, this.onAction, this.onDismiss), composer), composer, 48, 1916);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
