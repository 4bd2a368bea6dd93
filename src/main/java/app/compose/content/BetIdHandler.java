/*
 * Bundles two single-argument callbacks, chosen by kind. Kind 0 gives unstyled link annotations a
 * fallback style. Any other kind turns a bet id into a transaction-details menu click event and
 * passes it to a captured callback. The type of captured depends on kind: a TextStyle2 for kind 0
 * and a Function1 otherwise. A mismatched pairing fails with a ClassCastException at the cast.
 */
package app.compose.content;

import app.crashlytics.LinkHandler;
import app.ui.accountstatement.AccountStatementEvent;
import com.belmenix.app.entities.domain.BetId;
import text.AnnotatedText.AnnotatedString;
import text.AnnotatedText.StyleItem;
import text.Link.ItemHolder;
import text.Link.UrlLink;
import text.TextStyle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BetIdHandler implements Function1 {
    // Selects which of the bundled lambda bodies runs
    public final int kind;
    public final Object captured;
    public BetIdHandler(int i, Object captured) {
        this.kind = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                StyleItem spanStyleR = (StyleItem) p;
                final TextStyle2 style = (TextStyle2)this.captured;

                // Links without their own styles take the given style
                AnnotatedString aString = (AnnotatedString) ((StyleItem)spanStyleR).item;
                // A UrlLink whose styles is null is rebuilt with its own url and listener plus the
                // captured style, then copied into the item. A link that already has styles falls
                // through unchanged.
                if(aString instanceof UrlLink) {
                    UrlLink byParam = (UrlLink)aString;
                    if(byParam.styles == null) {
                        final String str1ForB = byParam.url;
                        final LinkHandler uriB = byParam.listener;
                        return StyleItem.copy(spanStyleR,
                                new UrlLink(str1ForB, style, uriB), 0, 14
                        );
                    }
                }
                if(aString instanceof ItemHolder) {
                    ItemHolder cByParam = (ItemHolder)aString;
                    if(cByParam.styles == null) {
                        final String str1ForC = cByParam.tag;
                        final LinkHandler uriC = cByParam.listener;
                        return StyleItem.copy(spanStyleR,
                                new ItemHolder(str1ForC, style, uriC), 0, 14
                        );
                    }
                }
                // Items that are neither link type, or are already styled, come back as the same
                // object, so no copy is made.
                return spanStyleR;
            default:
                Function1 callback = (Function1)this.captured;
                // The BetId is unboxed to its underlying value before it goes into the event. This
                // branch always returns Unit, whatever the callback returns.
                callback.invoke(
                        new AccountStatementEvent.TransactionDetailsMenuItemClicked(((BetId)p).unbox_impl())
                );
                return Unit.INSTANCE;
        }
    }
}
