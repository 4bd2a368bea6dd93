/*
 * Composable body with two modes. Kind 0 renders one search match: a Container becomes a
 * SearchResultRow with text and caption, and an Address becomes plain Text. Kind 1 forwards the
 * modifier and a ContentLambda to ContentFrame.show. Each constructor sets kind and stores in
 * content the type its branch casts back.
 */
package addresssearch;

import app.compose.content.Text;

import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import base.UnreachableBranchException;

import lambdas.ContentLambda;

import androidx.compose.ui.Modifier;

import widgets.ContentFrame;
import app.compose.letters.Letters;

public final class SearchMatchContent implements Function2 {
    public final int kind;
    /**
     * Holds an AddressSearchMatch for kind 0 and a ContentLambda for kind 1.
     */
    public final Object content;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AddressSearchMatch match = (AddressSearchMatch) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                if (Letters.B(composer, changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Only Container and Address are handled; any other match type reaches the
                    // last branch and throws UnreachableBranchException.
                    if (match instanceof AddressSearchMatch.Container) {
                        Letters.K(composer, 1104232312);
                        AddressSearchMatch.Container container = (AddressSearchMatch.Container) match;
                        AddressSearchUiKt.SearchResultRow(container.getText(), container.getCaption(), this.modifier, composer, 0);
                        Letters.C(composer);
                    } else if (match instanceof AddressSearchMatch.Address) {
                        Letters.K(composer, 1104507964);
                        // An Address supplies only text, so it is shown without a caption, using
                        // the same modifier as the row.
                        Text.render(((AddressSearchMatch.Address) match).getText(), this.modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                        Letters.C(composer);
                    } else {
                        Letters.K(composer, 1005449385);
                        Letters.C(composer);
                        throw new UnreachableBranchException(0);
                    }
                } else {
                    Letters.w(composer);
                }
                return Unit.INSTANCE;
            default:
                ContentLambda composableLambda = (ContentLambda) this.content;
                // The constant 49 is used on every call, whatever flags came in.
                int changed = ChangedFlags.update(49);
                ContentFrame.show(this.modifier, composableLambda, (androidx.compose.runtime.Composer) obj, changed);
                return Unit.INSTANCE;
        }
    }

    public SearchMatchContent(AddressSearchMatch match, Modifier modifier) {
        this.kind = 0;
        this.content = match;
        this.modifier = modifier;
    }

    /**
     * The changed argument is not stored.
     */
    public SearchMatchContent(Modifier modifier, ContentLambda content, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
    }
}
