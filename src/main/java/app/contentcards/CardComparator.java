/*
 * Orders Card objects by delegating to BrazeContentCardUtils.b; passing anything other than a Card
 * throws ClassCastException.
 */
package app.contentcards;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;

import java.util.Comparator;

public final class CardComparator implements Comparator {
    @Override
    public final int compare(Object arg0, Object arg1) {
        return BrazeContentCardUtils.b((Card) arg0, (Card) arg1);
    }
}
