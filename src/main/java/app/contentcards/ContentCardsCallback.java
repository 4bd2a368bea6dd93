/*
 * Callback whose payload means different things by selector: 0 treats it as a
 * ContentCardsUpdatedEvent and returns ContentCardsFragment.f's result, while any other value
 * treats it as a MutableValue.
 */
package app.contentcards;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

import app.state.MutableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.accountstatement.ui.AccountStatementFilterType;

public final class ContentCardsCallback implements Function0 {
    public final int selector;
    public final Object payload;

    public ContentCardsCallback(int selector, Object payload) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ContentCardsFragment.f((ContentCardsUpdatedEvent) payload);
            // Stores AccountStatementFilterType.DateRange in the held value and returns Unit,
            // because Function0 must return something; a payload of any other type throws
            // ClassCastException here.
            default:
                ((MutableValue) payload).setValue(AccountStatementFilterType.DateRange);
                return Unit.INSTANCE;
        }
    }
}
